/*
 * Converts basic DSL version elements into Version model elements that carry the version number
 * option. The converter is built with the INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO
 * behavior. Creation sets the name and originating element, and conversion copies the version
 * number text.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.dsl.basic.BasicOptionEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

/**
 * A converter for version elements.
 */
public class VersionConverter<S extends Element, T extends Version> extends EMFTextToBasicModelElementConverter<S, T> {

	public VersionConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY___CREATE_AND_CONVERT_IN_ONE_GO);
	}

	@Override
	protected void onConvert(S element, T version) {
		super.onConvert(element, version);
		
		final String versionNumberValue = element.getOptionValueSettingsReader().
				getTextOptionValue(BasicOptionEnum.VERSION_NUMBER.getName());
		// Only non-empty text is applied, so a missing or empty version number leaves the
		// Version's own value untouched.
		if(versionNumberValue != null && versionNumberValue.length() > 0) {
			version.setVersionNumber(versionNumberValue);
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		// Acceptance rests on the general check and the version kind test; the answer of the
		// inherited check called below takes no part.
		boolean result = generalIsResponsibleFor(originalModelElement, previousResultingModelElement);

		super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(result && originalModelElement instanceof Element) {
			Element element = (Element)originalModelElement;
			if(! element.isTypeof(BasicElementEnum.VERSION.getName())) {
				result = false;
			}
		}
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S element, ModelElementI previouslyResultingElement) {
		// The element's name becomes the Version's name, and a wrapper around the source element
		// links the result back to it.
		final T version = (T)new Version(element.getName());
		version.setOriginatingElement(new GappModelElementWrapper(element));
		return version;
	}
}
