/*
 * Converts basic DSL exception elements into ExceptionType model elements, reusing all of
 * ComplexTypeConverter's conversion so parent, abstract flag and fields are handled as for complex
 * types.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.converter.AbstractConverter;

public class ExceptionTypeConverter<S extends Element, T extends ExceptionType> extends ComplexTypeConverter<S, T> {

	public ExceptionTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		// Acceptance rests on the general check and the exception kind test alone, so unlike a
		// plain complex type an exception needs neither typed members nor the abstract option.
		boolean result = this.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);
		
		super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(result && originalModelElement instanceof Element) {
			Element element = (Element)originalModelElement;
			
			if(! element.isTypeof(BasicElementEnum.EXCEPTION.getName())) {
				result = false;
			}
		}
		
		return result;
	}


	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		// An ExceptionType is created instead of a plain ComplexType, and the inherited onConvert
		// then fills it.
		ExceptionType result = new ExceptionType(originalModelElement.getName());
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return (T)result;
	}
}
