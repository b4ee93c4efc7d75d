package com.gs.gapp.metamodel.basic;

/**
 * An element of a converted model.
 */
public interface ModelElementI {

	String getName();
}
