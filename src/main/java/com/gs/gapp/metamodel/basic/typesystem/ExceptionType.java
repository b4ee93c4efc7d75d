package com.gs.gapp.metamodel.basic.typesystem;

/**
 * A complex type that is an exception.
 */
public class ExceptionType extends ComplexType {

	public ExceptionType(String name) {
		super(name);
	}
}
