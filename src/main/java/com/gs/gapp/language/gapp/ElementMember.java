/*
 * A member of an element body with a name, a definition, an optional type element and an option
 * map.
 */
package com.gs.gapp.language.gapp;

import java.util.HashMap;
import java.util.Map;

/**
 * A member of an element body, such as a field, with an optional member type.
 */
public class ElementMember {

	private final String name;

	private final ElementDefinition elementDefinition;

	/**
	 * Null for members without a type, and ElementBody.getTypedMembers skips those.
	 */
	private final Element memberType;

	private final Map<String, Object> options = new HashMap<>();

	public ElementMember(String name, ElementDefinition elementDefinition, Element memberType) {
		this.name = name;
		this.elementDefinition = elementDefinition;
		this.memberType = memberType;
	}

	public String getName() {
		return name;
	}

	public Element getMemberType() {
		return memberType;
	}

	/**
	 * Compares only this member's own definition name and does not walk parents, unlike
	 * Element.isTypeof.
	 */
	public boolean isTypeof(String name) {
		return elementDefinition.getName().equals(name);
	}

	public Map<String, Object> getOptions() {
		return options;
	}

	/**
	 * The reader views the live map, so options put in later are still seen.
	 */
	public OptionValueSettingsReader getOptionValueSettingsReader() {
		return new OptionValueSettingsReader(options);
	}

	@Override
	public String toString() {
		return name;
	}
}
