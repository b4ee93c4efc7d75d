package com.gs.gapp.dsl.basic;

/**
 * Names of the basic DSL's member types.
 */
public enum BasicMemberEnum {

	FIELD;

	public String getName() {
		return name().toLowerCase();
	}
}
