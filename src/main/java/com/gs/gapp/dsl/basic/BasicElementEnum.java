/*
 * Lower-case names of the basic DSL's element kinds.
 */
package com.gs.gapp.dsl.basic;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the basic DSL's element types.
 */
public enum BasicElementEnum {

	TYPE, EXCEPTION, ENUMERATION, VERSION;

	/**
	 * ENUMERATION gives "enumeration".
	 */
	public String getName() {
		return name().toLowerCase();
	}

	/**
	 * A fresh list in declaration order: type, exception, enumeration, version.
	 */
	public static List<String> getElementTypeNames() {
		List<String> result = new ArrayList<>();
		for(BasicElementEnum element : values()) {
			result.add(element.getName());
		}
		return result;
	}
}
