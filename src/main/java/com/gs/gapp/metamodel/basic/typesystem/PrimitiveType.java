package com.gs.gapp.metamodel.basic.typesystem;

/**
 * A type without members.
 */
public class PrimitiveType extends Type {

	public PrimitiveType(String name) {
		super(name);
	}
}
