package com.gs.gapp.metamodel.basic.typesystem;

/**
 * The kinds of relationship between a field's owner and the field's type.
 */
public enum BidirectionalRelationshipType {

	ONE_TO_ONE, ONE_TO_MANY, MANY_TO_ONE, MANY_TO_MANY;
}
