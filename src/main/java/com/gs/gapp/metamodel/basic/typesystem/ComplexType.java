/*
 * A type with ordered fields, an optional parent type and an abstract flag.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import java.util.ArrayList;
import java.util.List;

/**
 * A type with fields and an optional parent type.
 */
public class ComplexType extends Type {

	/**
	 * Filled by the Field constructor in creation order.
	 */
	private final List<Field> fields = new ArrayList<>();

	/**
	 * Null for a type without a parent.
	 */
	private ComplexType parent;

	/**
	 * False unless set.
	 */
	private boolean abstractType;

	public ComplexType(String name) {
		super(name);
	}

	public List<Field> getFields() {
		return fields;
	}

	public ComplexType getParent() {
		return parent;
	}

	public void setParent(ComplexType parent) {
		this.parent = parent;
	}

	public boolean isAbstractType() {
		return abstractType;
	}

	public void setAbstractType(boolean abstractType) {
		this.abstractType = abstractType;
	}
}
