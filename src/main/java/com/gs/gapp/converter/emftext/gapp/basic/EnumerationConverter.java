/*
 * Turns DSL elements of kind "enumeration" into Enumeration model elements and keeps a link back
 * to the source element.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.converter.AbstractConverter;

/**
 * Converts an "enumeration" element into an Enumeration.
 */
public class EnumerationConverter<S extends Element, T extends Enumeration> extends EMFTextToBasicModelElementConverter<S, T> {

	public EnumerationConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	/**
	 * The parent check runs first and passes only for Element instances, so the cast is reached
	 * only for those. isTypeof then walks the definition chain, so a definition whose parent is
	 * "enumeration" matches too.
	 */
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		return super.isResponsibleFor(originalModelElement, previousResultingModelElement)
				&& ((Element)originalModelElement).isTypeof(BasicElementEnum.ENUMERATION.getName());
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		Enumeration result = new Enumeration(originalModelElement.getName());
		// The wrapper lets later code reach the DSL element from the result.
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return (T)result;
	}
}
