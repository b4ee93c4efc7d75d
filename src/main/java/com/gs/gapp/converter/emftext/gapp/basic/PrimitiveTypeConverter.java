/*
 * Maps basic DSL type elements that have neither typed members nor the abstract option onto
 * PrimitiveType instances, so it works as the counterpart of ComplexTypeConverter for the same
 * type definition. Creation does not always build a new object. It reuses a predefined primitive
 * from PrimitiveTypeEnum or an instance already in the converter's model element cache, so each
 * primitive name resolves to one shared object.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.OptionEnum;
import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementBody;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;
import com.gs.gapp.metamodel.converter.AbstractConverter;

import org.jenerateit.modelconverter.ModelConverterException;

public class PrimitiveTypeConverter<S extends Element, T extends PrimitiveType> extends EMFTextToBasicModelElementConverter<S, T> {

	public PrimitiveTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(result && originalModelElement instanceof Element) {
			Element element = (Element)originalModelElement;
				
			// Unlike ComplexTypeConverter, this compares the definition name case-sensitively. A
			// body that is not an ElementBody keeps the element accepted, whereas typed members or
			// a true abstract option hand it over to ComplexTypeConverter.
			if(element.getElementDefinition().getName().equals(BasicElementEnum.TYPE.getName())) {
				
				Boolean optionAbstract = 
					element.getOptionValueSettingsReader().getBooleanOptionValue(OptionEnum.ABSTRACT.getName());

				
				// handle type definitions with members
				if(element.getElementBody() instanceof ElementBody) {
					ElementBody elementBody = (ElementBody)element.getElementBody();
					
					if((elementBody.getElementMembers() != null && elementBody.getTypedMembers().size() > 0)
						||(optionAbstract != null && optionAbstract)
					  ) {
						result = false;
					}
				}
			} else {
				result = false;
			}
		}
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		
		PrimitiveType result = null; 
		
		// The element name is matched against the enum ignoring case; an enum entry that yields no
		// PrimitiveType instance is treated as an error.
		PrimitiveTypeEnum primitiveTypeEnum = PrimitiveTypeEnum.fromStringCaseInsensitive(originalModelElement.getName());
		if(primitiveTypeEnum != null) {
			if(primitiveTypeEnum.getPrimitiveType() == null) {
				throw new ModelConverterException("primitive type enum '" + primitiveTypeEnum + "' does not return a primitive type instance");
			}
			result = primitiveTypeEnum.getPrimitiveType();
		} else {
			// A name outside the enum is looked up in the cache and, on its first occurrence,
			// created and cached, so a second type element with the same name gets the same object
			// back.
			result = (PrimitiveType)this.getModelConverter().getModelElementCache().findModelElement(originalModelElement.getName(), PrimitiveType.class);
			if(result == null) {
				result = new PrimitiveType(originalModelElement.getName());
				getModelConverter().getModelElementCache().add(result);
			}
		}

		return (T)result;
	}
}
