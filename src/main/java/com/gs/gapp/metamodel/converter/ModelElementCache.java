/*
 * Keeps model elements in the order they were added and finds one by exact name and runtime type
 * with a linear scan.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.List;

/**
 * Model elements that a conversion shares, found by name and type.
 */
public class ModelElementCache {

	private final List<ModelElementI> modelElements = new ArrayList<>();

	/**
	 * Adds without a duplicate check, so of two same-named elements of one type, the earlier added
	 * is found.
	 */
	public void add(ModelElementI modelElement) {
		modelElements.add(modelElement);
	}

	public ModelElementI findModelElement(String name, Class<?> type) {
		for(ModelElementI modelElement : modelElements) {
			if(type.isInstance(modelElement) && modelElement.getName().equals(name)) {
				return modelElement;
			}
		}
		// Null when no element matches both name and type.
		return null;
	}
}
