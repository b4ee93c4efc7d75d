package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.metamodel.converter.AbstractConverter;

/**
 * Converts a DSL model into the basic metamodel through the registered element converters.
 */
public class EMFTextToBasicConverter extends AbstractConverter {

	public EMFTextToBasicConverter() {
		addElementConverters(new BasicModuleConverter<>(this), new PrimitiveTypeConverter<>(this),
				new ComplexTypeConverter<>(this), new ExceptionTypeConverter<>(this), new EnumerationConverter<>(this),
				new FieldConverter<>(this), new VersionConverter<>(this));
	}
}
