/*
 * A parsed DSL module: its name and namespace, its elements in order, and the module type names it
 * declares.
 */
package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * A parsed DSL module: its namespace, module types and elements.
 */
public class Module {

	private final String name;

	private final Namespace namespace;

	private final EList<Element> elements = new BasicEList<>();

	private final EList<String> moduleTypes = new BasicEList<>();

	public Module(String name, Namespace namespace) {
		this.name = name;
		this.namespace = namespace;
	}

	public String getName() {
		return name;
	}

	public Namespace getNamespace() {
		return namespace;
	}

	public EList<Element> getElements() {
		return elements;
	}

	public EList<String> getModuleTypes() {
		return moduleTypes;
	}

	/**
	 * The reader is backed by the live list, so module types added later are still found.
	 */
	public ModuleTypesReader getModuleTypesReader() {
		return moduleTypes::contains;
	}

	/**
	 * Matches exact definition names only, not parent definitions. An empty module gives false.
	 */
	public boolean hasElementsOfTypes(EList<String> elementTypeNames) {
		for(Element element : elements) {
			if(elementTypeNames.contains(element.getElementDefinition().getName())) {
				return true;
			}
		}
		return false;
	}
}
