/*
 * Option names as they appear as keys in the option maps of elements and members, such as
 * "Length". The keys are plain HashMap keys, so case matters.
 */
package com.gs.gapp.dsl.basic;

/**
 * Names of the basic DSL's options for fields and versions.
 */
public enum BasicOptionEnum {

	COLLECTION_TYPE("CollectionType"),
	EQUALITY_RELEVANCE("EqualityRelevance"),
	READ_ONLY("ReadOnly"),
	DEFAULT_VALUE("DefaultValue"),
	LENGTH("Length"),
	MANDATORY("Mandatory"),
	MINIMUM_LENGTH("MinimumLength"),
	MULTIPLICITY_TYPE("MultiplicityType"),
	CARDINALITY("Cardinality"),
	MAXIMUM_VALUE("MaximumValue"),
	MINIMUM_VALUE("MinimumValue"),
	MAXIMUM_DECIMAL_VALUE("MaximumDecimalValue"),
	MINIMUM_DECIMAL_VALUE("MinimumDecimalValue"),
	VERSION_NUMBER("VersionNumber");

	private final String name;

	private BasicOptionEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the key text, not the constant name: MINIMUM_LENGTH gives "MinimumLength".
	 */
	public String getName() {
		return name;
	}
}
