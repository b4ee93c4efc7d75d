/*
 * Turns a parsed basic DSL module into a metamodel Module, plus a Namespace named after the source
 * module's namespace. Only modules that contain elements of the basic element types are accepted.
 * Creation builds the empty Module. Conversion then passes each element to the primitive, complex
 * and enumeration converters in that order, and adds whatever comes back to both the Module and
 * the Namespace.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicElementEnum;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Namespace;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import org.eclipse.emf.common.util.BasicEList;

public class BasicModuleConverter<S extends Module, T extends com.gs.gapp.metamodel.basic.Module> extends ModuleConverter<S, T> {

	public BasicModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	public BasicModuleConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);

		// A new Namespace is built on every conversion from the source namespace's name rather
		// than looked up, so two modules declaring the same namespace name get separate Namespace
		// objects.
		final Namespace namespace = new Namespace(originalModelElement.getNamespace().getName());
		resultingModelElement.setNamespace(namespace);
		
		for(Element element : originalModelElement.getElements()) {
			// The first converter that returns a non-null result wins, and continue skips the
			// others; an element that none of the three accepts is left out of both the module and
			// the namespace.
			PrimitiveType primitiveType = (PrimitiveType)this.convertWithOtherConverter(PrimitiveType.class, element);
			if(primitiveType != null) {
				resultingModelElement.addElement(primitiveType);
				namespace.addElement(primitiveType);
				continue;
			}
			
			ComplexType complexType = (ComplexType)this.convertWithOtherConverter(ComplexType.class, element);
			if(complexType != null) {
				resultingModelElement.addElement(complexType);
				namespace.addElement(complexType);
				continue;
			}
			
			Enumeration enumerationType = (Enumeration)this.convertWithOtherConverter(Enumeration.class, element);
			if(enumerationType != null) {
				resultingModelElement.addElement(enumerationType);
				namespace.addElement(enumerationType);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean result = super.generalIsResponsibleFor(originalModelElement, previousResultingModelElement);

		if(result && originalModelElement instanceof Module) {
			Module module = (Module)originalModelElement;
			
			// A module with no element of any basic type name is declined even when the general
			// check passed.
			if(! module.hasElementsOfTypes(new BasicEList(BasicElementEnum.getElementTypeNames()))) {
				result = false;
			}
		}
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previouslyResultingElement) {
		com.gs.gapp.metamodel.basic.Module result = new com.gs.gapp.metamodel.basic.Module(originalModelElement.getName());
		
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		
		// A module whose module types include Asset is still converted but marked as not
		// generated; any other module keeps the Module's default setting.
		if(originalModelElement.getModuleTypesReader().containsModuleType("Asset")) {
			result.setGenerated(false);
		}
		
		return (T)result;
	}
}
