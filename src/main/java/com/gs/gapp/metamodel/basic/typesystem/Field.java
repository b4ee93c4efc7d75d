/*
 * A field of a complex type: its type, its collection kind, its relationship kind and its value
 * constraints. Each of these is set through its own setter after construction.
 */
package com.gs.gapp.metamodel.basic.typesystem;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.math.BigDecimal;

/**
 * A field of a complex type, its type and its constraints.
 */
public class Field extends ModelElement {

	/**
	 * Null until set. A field may have its own owner as its type.
	 */
	private Type type;

	/**
	 * Null until set, and it stays null for a field without a collection kind.
	 */
	private CollectionType collectionType;

	private boolean relevantForEquality;

	private boolean readOnly;

	/**
	 * Zero until set, as are minLength, maximumValue and minimumValue.
	 */
	private int length;

	/**
	 * Starts true, so a field stays nullable unless setNullable(false) is called.
	 */
	private boolean nullable = true;

	private int minLength;

	/**
	 * Null until set.
	 */
	private BidirectionalRelationshipType bidirectionalRelationshipType;

	/**
	 * A Long rather than an int, so an unset cardinality is null and not 0.
	 */
	private Long cardinality;

	private int maximumValue;

	private int minimumValue;

	/**
	 * Null until set. BigDecimal keeps the scale, so 0.00 and 0.0 stay distinct values.
	 */
	private BigDecimal maximumDecimalValue;

	private BigDecimal minimumDecimalValue;

	/**
	 * A non-null owner gets this field appended to its list, so field order follows construction
	 * order. A null owner leaves the field unattached.
	 */
	public Field(String name, ComplexType owner) {
		super(name);
		if(owner != null) {
			owner.getFields().add(this);
		}
	}

	public Type getType() {
		return type;
	}

	public void setType(Type type) {
		this.type = type;
	}

	public CollectionType getCollectionType() {
		return collectionType;
	}

	public void setCollectionType(CollectionType collectionType) {
		this.collectionType = collectionType;
	}

	public boolean isRelevantForEquality() {
		return relevantForEquality;
	}

	public void setRelevantForEquality(boolean relevantForEquality) {
		this.relevantForEquality = relevantForEquality;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public int getMinLength() {
		return minLength;
	}

	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}

	public BidirectionalRelationshipType getBidirectionalRelationshipType() {
		return bidirectionalRelationshipType;
	}

	public void setBidirectionalRelationshipType(BidirectionalRelationshipType bidirectionalRelationshipType) {
		this.bidirectionalRelationshipType = bidirectionalRelationshipType;
	}

	public Long getCardinality() {
		return cardinality;
	}

	public void setCardinality(Long cardinality) {
		this.cardinality = cardinality;
	}

	public int getMaximumValue() {
		return maximumValue;
	}

	public void setMaximumValue(int maximumValue) {
		this.maximumValue = maximumValue;
	}

	public int getMinimumValue() {
		return minimumValue;
	}

	public void setMinimumValue(int minimumValue) {
		this.minimumValue = minimumValue;
	}

	public BigDecimal getMaximumDecimalValue() {
		return maximumDecimalValue;
	}

	public void setMaximumDecimalValue(BigDecimal maximumDecimalValue) {
		this.maximumDecimalValue = maximumDecimalValue;
	}

	public BigDecimal getMinimumDecimalValue() {
		return minimumDecimalValue;
	}

	public void setMinimumDecimalValue(BigDecimal minimumDecimalValue) {
		this.minimumDecimalValue = minimumDecimalValue;
	}
}
