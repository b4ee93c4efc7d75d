package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.metamodel.basic.ModelElementWrapper;

/**
 * Wraps the DSL object that a model element was converted from.
 */
public class GappModelElementWrapper implements ModelElementWrapper {

	private final Object wrappedElement;

	public GappModelElementWrapper(Object wrappedElement) {
		this.wrappedElement = wrappedElement;
	}

	@Override
	public Object getWrappedElement() {
		return wrappedElement;
	}
}
