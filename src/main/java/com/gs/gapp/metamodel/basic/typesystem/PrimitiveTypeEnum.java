/*
 * Built-in primitive types, where each constant owns one PrimitiveType instance.
 */
package com.gs.gapp.metamodel.basic.typesystem;

/**
 * The built-in primitive types, each with its own instance.
 */
public enum PrimitiveTypeEnum {

	STRING("String"), INTEGER("Integer"), LONG("Long"), BOOLEAN("Boolean"), DECIMAL("Decimal"), DATE("Date");

	private final PrimitiveType primitiveType;

	private PrimitiveTypeEnum(String name) {
		// Created once per constant, so getPrimitiveType always returns the same instance.
		this.primitiveType = new PrimitiveType(name);
	}

	public PrimitiveType getPrimitiveType() {
		return primitiveType;
	}

	/**
	 * Matches type names regardless of case: "string" gives STRING. An unknown name or null gives
	 * null.
	 */
	public static PrimitiveTypeEnum fromStringCaseInsensitive(String name) {
		for(PrimitiveTypeEnum primitiveTypeEnum : values()) {
			if(primitiveTypeEnum.primitiveType.getName().equalsIgnoreCase(name)) {
				return primitiveTypeEnum;
			}
		}
		return null;
	}
}
