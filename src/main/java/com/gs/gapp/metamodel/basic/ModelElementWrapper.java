package com.gs.gapp.metamodel.basic;

/**
 * Hands back the element that a model element was converted from.
 */
public interface ModelElementWrapper {

	Object getWrappedElement();
}
