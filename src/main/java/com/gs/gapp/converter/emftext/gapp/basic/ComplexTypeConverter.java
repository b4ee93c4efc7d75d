/*
 * Converts basic DSL type elements that have typed members or the abstract option into ComplexType
 * model elements. Creation makes a named ComplexType linked back to its source. Conversion then
 * resolves an optional parent type through the ComplexType converter and copies the abstract flag.
 * Last, it passes every member to the Field converter with the new type as context, which is how
 * fields get their owner.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.OptionEnum;
import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementBody;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.converter.AbstractConverter;

import org.jenerateit.modelconverter.ModelConverterException;

public class ComplexTypeConverter<S extends Element, T extends ComplexType> extends EMFTextToBasicModelElementConverter<S, T> {

	public ComplexTypeConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement)  {
		super.onConvert(originalModelElement, resultingModelElement);
		
		// debug code start
		originalModelElement.getCounterId();
		// debug code end
		
		// handle an optional parent element
		if(originalModelElement.getParent() != null) {
			// Only a parent whose definition has the type definition as a parent definition is
			// resolved; any other parent leaves the result without a parent, and a qualifying
			// parent that cannot be converted stops the whole conversion with an exception.
			if(originalModelElement.getParent().getElementDefinition().hasParentDefinition(BasicElementEnum.TYPE.getName())) {
				ComplexType parent = (ComplexType)this.convertWithOtherConverter(ComplexType.class, originalModelElement.getParent());
				if(parent == null) {
					throw new ModelConverterException("could not successfully convert a basic DSL's complex type '" + originalModelElement + 
						"' to a technology-agnostic complex type model element");
				}
				resultingModelElement.setParent(parent);
			}
		}
		
		Boolean optionAbstract = originalModelElement.getOptionValueSettingsReader()
				.getBooleanOptionValue(OptionEnum.ABSTRACT.getName());
		// Only a true option marks the type abstract; a false or missing option leaves the type's
		// default in place.
		if(optionAbstract != null && optionAbstract.booleanValue()) {
			resultingModelElement.setAbstractType(true);
		}
		
		// the field converter attaches each field to its owning type
		for(ElementMember elementMember : originalModelElement.getElementMembers()) {
			this.convertWithOtherConverter(Field.class, elementMember, resultingModelElement);
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean result = super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);

		super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		if(result && originalModelElement instanceof Element) {
			Element element = (Element)originalModelElement;
			
			Boolean optionAbstract = 
					element.getOptionValueSettingsReader().getBooleanOptionValue(OptionEnum.ABSTRACT.getName());
									
			// The definition name is compared ignoring case. A type is accepted only when its body
			// is an ElementBody and it has typed members or is abstract; for example, a type with
			// an ElementBody but no typed members and no abstract option is declined here, and
			// PrimitiveTypeConverter can take it.
			if(element.getElementDefinition().getName().equalsIgnoreCase(BasicElementEnum.TYPE.getName())) {
				// handle type definitions with members
				if(element.getElementBody() instanceof ElementBody) {
					ElementBody elementBody = (ElementBody)element.getElementBody();
					
					if((elementBody.getElementMembers() == null || elementBody.getTypedMembers().size() == 0) 
							&& ! (optionAbstract != null && optionAbstract)
							) {
						result = false;
					}
				} else {
					result = false;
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
		// Only the name and originating element are set here; parent, abstract flag and fields are
		// filled in later by onConvert.
		ComplexType result = new ComplexType(originalModelElement.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));

		return (T)result;
	}
}
