package com.gs.gapp.metamodel.basic.typesystem;

/**
 * The kinds of collection that a field may hold.
 */
public enum CollectionType {

	LIST, SET, SORTED_SET, ARRAY;

	public static CollectionType fromString(String name) {
		for(CollectionType collectionType : values()) {
			if(collectionType.name().equals(name)) {
				return collectionType;
			}
		}
		return null;
	}
}
