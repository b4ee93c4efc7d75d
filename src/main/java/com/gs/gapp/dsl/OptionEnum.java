package com.gs.gapp.dsl;

/**
 * Names of the options that any DSL element may have.
 */
public enum OptionEnum {

	ABSTRACT("Abstract");

	private final String name;

	private OptionEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
