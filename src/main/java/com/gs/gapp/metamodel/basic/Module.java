/*
 * A basic module with its namespace and the model elements it contains.
 */
package com.gs.gapp.metamodel.basic;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A module of the basic metamodel, its namespace and its elements.
 */
public class Module extends ModelElement {

	/**
	 * Keeps insertion order and ignores a second add of the same element.
	 */
	private final Set<ModelElementI> elements = new LinkedHashSet<>();

	private Namespace namespace;

	public Module(String name) {
		super(name);
	}

	public void addElement(ModelElementI element) {
		elements.add(element);
	}

	public Set<ModelElementI> getElements() {
		return elements;
	}

	public Namespace getNamespace() {
		return namespace;
	}

	/**
	 * Also registers this module in the namespace, so the namespace lists the module beside its
	 * elements.
	 */
	public void setNamespace(Namespace namespace) {
		this.namespace = namespace;
		namespace.addElement(this);
	}
}
