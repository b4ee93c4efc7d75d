/*
 * An enumeration type, known only by its name.
 */
package com.gs.gapp.metamodel.basic.typesystem;

/**
 * An enumeration type.
 */
public class Enumeration extends Type {

	public Enumeration(String name) {
		super(name);
	}
}
