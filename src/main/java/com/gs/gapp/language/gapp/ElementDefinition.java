package com.gs.gapp.language.gapp;

/**
 * The definition of a kind of element or member, such as "type" or "field", with an optional parent definition.
 */
public class ElementDefinition {

	private final String name;

	private final ElementDefinition parentDefinition;

	public ElementDefinition(String name, ElementDefinition parentDefinition) {
		this.name = name;
		this.parentDefinition = parentDefinition;
	}

	public String getName() {
		return name;
	}

	public boolean hasParentDefinition(String name) {
		return this.name.equals(name) || (parentDefinition != null && parentDefinition.hasParentDefinition(name));
	}
}
