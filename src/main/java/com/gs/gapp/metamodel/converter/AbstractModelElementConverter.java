/*
 * Converts one kind of original element into one kind of model element. convert remembers each
 * result per original object: onCreateModelElement creates the result and onConvert then fills it.
 * Subclasses narrow isResponsibleFor and may call convertWithOtherConverter to get nested elements
 * from sibling converters.
 */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElementI;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts one kind of original element into one kind of model element, each original only once.
 */
public abstract class AbstractModelElementConverter<S, T extends ModelElementI> {

	private final AbstractConverter modelConverter;

	private final ModelElementConverterBehavior modelElementConverterBehavior;

	/**
	 * Keyed by the original object. Element does not override equals, so two Elements with the
	 * same name are separate keys.
	 */
	private final Map<Object, T> convertedElements = new HashMap<>();

	// S and T are erased, so they are read from the bounds of the converter class's type parameters.
	private final Class<?> sourceClass = (Class<?>)getClass().getTypeParameters()[0].getBounds()[0];

	/**
	 * Checked by the model converter against the requested result type.
	 */
	private final Class<?> targetClass = (Class<?>)getClass().getTypeParameters()[1].getBounds()[0];

	public AbstractModelElementConverter(AbstractConverter modelConverter) {
		// Defaults to DEFAULT, which puts the converter in the top-level pass.
		this(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}

	public AbstractModelElementConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		this.modelConverter = modelConverter;
		this.modelElementConverterBehavior = modelElementConverterBehavior;
	}

	public AbstractConverter getModelConverter() {
		return modelConverter;
	}

	public ModelElementConverterBehavior getModelElementConverterBehavior() {
		return modelElementConverterBehavior;
	}

	Class<?> getTargetClass() {
		return targetClass;
	}

	protected abstract T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement);

	/**
	 * Empty by default. It runs once, after the result is cached.
	 */
	protected void onConvert(S originalModelElement, T resultingModelElement) {
	}

	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return generalIsResponsibleFor(originalModelElement, previousResultingModelElement);
	}

	/**
	 * Accepts any instance of the S bound, for example Element for EnumerationConverter. Null is
	 * never an instance.
	 */
	protected boolean generalIsResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return sourceClass.isInstance(originalModelElement);
	}

	protected ModelElementI convertWithOtherConverter(Class<? extends ModelElementI> resultType, Object originalModelElement) {
		return convertWithOtherConverter(resultType, originalModelElement, null);
	}

	protected ModelElementI convertWithOtherConverter(Class<? extends ModelElementI> resultType, Object originalModelElement,
			ModelElementI previousResultingModelElement) {
		return modelConverter.convertWithOtherConverter(resultType, originalModelElement, previousResultingModelElement);
	}

	@SuppressWarnings("unchecked")
	T convert(Object originalModelElement, ModelElementI previousResultingModelElement) {
		T result = convertedElements.get(originalModelElement);
		// A null result from onCreateModelElement is not remembered, so a later call creates it
		// again.
		if(result == null) {
			result = onCreateModelElement((S)originalModelElement, previousResultingModelElement);
			// Caching before onConvert matters. A nested conversion that reaches the same
			// original, such as a type whose field is typed by that type itself, gets this result
			// instead of recursing without end.
			convertedElements.put(originalModelElement, result);
			onConvert((S)originalModelElement, result);
		}
		return result;
	}
}
