package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * The base of the converters that turn a DSL module into a basic module.
 */
public abstract class ModuleConverter<S extends Module, T extends com.gs.gapp.metamodel.basic.Module> extends EMFTextToBasicModelElementConverter<S, T> {

	public ModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public ModuleConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}
}
