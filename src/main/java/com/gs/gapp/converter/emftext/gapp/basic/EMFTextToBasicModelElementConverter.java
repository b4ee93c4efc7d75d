/*
 * Base for the converters from DSL elements to basic model elements. It only forwards its
 * constructors, so every conversion rule lives in AbstractModelElementConverter and in the
 * subclasses.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * The base of the converters from the DSL model to the basic metamodel.
 */
public abstract class EMFTextToBasicModelElementConverter<S, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	/**
	 * Takes the DEFAULT behavior, so the top-level pass may pick this converter.
	 */
	public EMFTextToBasicModelElementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public EMFTextToBasicModelElementConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}
}
