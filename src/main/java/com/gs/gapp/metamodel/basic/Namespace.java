/*
 * A named namespace that holds model elements in insertion order.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A namespace and the model elements in it.
 */
public class Namespace extends ModelElement {

	/**
	 * Adding an element twice keeps one entry at its first position.
	 */
	private final Set<ModelElementI> elements = new LinkedHashSet<>();

	public Namespace(String name) {
		super(name);
	}

	public void addElement(ModelElementI element) {
		elements.add(element);
	}

	public Set<ModelElementI> getElements() {
		return elements;
	}
}
