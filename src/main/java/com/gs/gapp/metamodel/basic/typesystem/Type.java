package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * The base of the types that a field may have.
 */
public abstract class Type extends ModelElement {

	protected Type(String name) {
		super(name);
	}
}
