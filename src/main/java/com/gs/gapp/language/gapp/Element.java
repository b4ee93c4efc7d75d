/*
 * A DSL element with a name, a definition, options, an optional parent element and an optional
 * body of members.
 */
package com.gs.gapp.language.gapp;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * An element of a DSL module, such as a type, an exception or a version.
 */
public class Element {

	private static int counter;

	/**
	 * Numbered from 1 in construction order across all Element instances through the static
	 * counter, so ids keep growing from one model to the next.
	 */
	private final int counterId = ++counter;

	private final String name;

	private final ElementDefinition elementDefinition;

	private final Map<String, Object> options = new HashMap<>();

	private Element parent;

	private ElementBody elementBody;

	public Element(String name, ElementDefinition elementDefinition) {
		this.name = name;
		this.elementDefinition = elementDefinition;
	}

	public String getName() {
		return name;
	}

	public ElementDefinition getElementDefinition() {
		return elementDefinition;
	}

	public Element getParent() {
		return parent;
	}

	public void setParent(Element parent) {
		this.parent = parent;
	}

	public ElementBody getElementBody() {
		return elementBody;
	}

	public void setElementBody(ElementBody elementBody) {
		this.elementBody = elementBody;
	}

	public EList<ElementMember> getElementMembers() {
		// Without a body, a fresh empty list comes back and members added to it are lost, so set a
		// body first.
		return elementBody == null ? new BasicEList<>() : elementBody.getElementMembers();
	}

	/**
	 * Walks the definition chain, so an element defined as "exception" with parent "type" is a
	 * type too.
	 */
	public boolean isTypeof(String name) {
		return elementDefinition.hasParentDefinition(name);
	}

	public int getCounterId() {
		return counterId;
	}

	public Map<String, Object> getOptions() {
		return options;
	}

	/**
	 * Each call wraps the live option map in a new reader.
	 */
	public OptionValueSettingsReader getOptionValueSettingsReader() {
		return new OptionValueSettingsReader(options);
	}

	@Override
	public String toString() {
		return name;
	}
}
