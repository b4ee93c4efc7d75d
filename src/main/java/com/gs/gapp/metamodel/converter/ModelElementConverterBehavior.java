package com.gs.gapp.metamodel.converter;

/**
 * Tells whether the top-level pass uses an element converter, or only other converters call it.
 */
public enum ModelElementConverterBehavior {

	DEFAULT, INDIRECT_CONVERSION_ONLY, INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO;
}
