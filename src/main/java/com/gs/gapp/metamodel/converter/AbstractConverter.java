/*
 * Holds element converters in registration order along with a shared cache. convert runs the
 * top-level pass, and convertWithOtherConverter lets one converter hand a nested element to
 * another.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Holds the registered element converters and runs a model conversion through them.
 */
public abstract class AbstractConverter {

	private final List<AbstractModelElementConverter<?, ?>> elementConverters = new ArrayList<>();

	private final ModelElementCache modelElementCache = new ModelElementCache();

	protected void addElementConverters(AbstractModelElementConverter<?, ?>... converters) {
		elementConverters.addAll(Arrays.asList(converters));
	}

	public ModelElementCache getModelElementCache() {
		return modelElementCache;
	}

	/**
	 * For each original element, every DEFAULT converter that is responsible adds its result. One
	 * element may therefore yield several results or none, and the results follow input order and
	 * then registration order.
	 */
	public List<ModelElementI> convert(Collection<?> originalModelElements) {
		List<ModelElementI> result = new ArrayList<>();
		for(Object originalModelElement : originalModelElements) {
			for(AbstractModelElementConverter<?, ?> converter : elementConverters) {
				if(converter.getModelElementConverterBehavior() == ModelElementConverterBehavior.DEFAULT
						&& converter.isResponsibleFor(originalModelElement, null)) {
					result.add(converter.convert(originalModelElement, null));
				}
			}
		}
		return result;
	}

	/**
	 * Returns the result of the first registered converter whose target class fits resultType and
	 * that is responsible. The behavior is not checked here, so indirect-only converters are
	 * reached too. Gives null when none fits.
	 */
	public ModelElementI convertWithOtherConverter(Class<? extends ModelElementI> resultType, Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		for(AbstractModelElementConverter<?, ?> converter : elementConverters) {
			if(resultType.isAssignableFrom(converter.getTargetClass())
					&& converter.isResponsibleFor(originalModelElement, previousResultingModelElement)) {
				return converter.convert(originalModelElement, previousResultingModelElement);
			}
		}
		return null;
	}
}
