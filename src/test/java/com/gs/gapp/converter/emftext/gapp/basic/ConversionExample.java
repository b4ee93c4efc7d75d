/*
 * Builds a small shop module in code, converts it with EMFTextToBasicConverter and prints each
 * resulting module, its elements and every field's settings. It then converts the version element
 * on its own. The converter test reuses the static helpers and definitions to build its own
 * modules.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementBody;
import com.gs.gapp.language.gapp.ElementDefinition;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;

import java.util.Arrays;

/**
 * Builds a DSL module in code, converts it and prints the result.
 */
public class ConversionExample {

	/**
	 * Defined without a parent. The exception definition made later chains to TYPE.
	 */
	static final ElementDefinition TYPE = new ElementDefinition("type", null);

	static final ElementDefinition FIELD = new ElementDefinition("field", null);

	/**
	 * Adds the element to the module's list, so its position follows call order.
	 */
	static Element element(Module module, String name, ElementDefinition definition) {
		Element element = new Element(name, definition);
		module.getElements().add(element);
		return element;
	}

	static ElementMember field(Element owner, String name, Element type) {
		// A body is needed first, because Element.getElementMembers returns a throwaway list when
		// there is none.
		if(owner.getElementBody() == null) {
			owner.setElementBody(new ElementBody());
		}
		ElementMember field = new ElementMember(name, FIELD, type);
		owner.getElementMembers().add(field);
		return field;
	}

	static Module buildModule() {
		Module module = new Module("Shop", new Namespace("com.example.shop"));
		// string and Money get no body, while Entity is given an empty one.
		Element string = element(module, "string", TYPE);
		Element money = element(module, "Money", TYPE);
		Element entity = element(module, "Entity", TYPE);
		entity.setElementBody(new ElementBody());
		entity.getOptions().put("Abstract", true);
		Element customer = element(module, "Customer", TYPE);
		customer.setParent(entity);
		ElementMember name = field(customer, "name", string);
		// Numbers go in as Long, the type that OptionValueSettingsReader.getNumericOptionValue
		// casts to.
		name.getOptions().put("Length", 40L);
		name.getOptions().put("MinimumLength", 2L);
		name.getOptions().put("Mandatory", true);
		name.getOptions().put("EqualityRelevance", true);
		ElementMember balance = field(customer, "balance", money);
		balance.getOptions().put("MinimumValue", 0L);
		balance.getOptions().put("MaximumValue", 99999L);
		// Decimal bounds are given as text.
		balance.getOptions().put("MinimumDecimalValue", "0.00");
		balance.getOptions().put("MaximumDecimalValue", "99999.99");
		// The field is typed by its own owner, Customer.
		ElementMember contacts = field(customer, "contacts", customer);
		// Enumerated options are constant names written as text: "SET" is CollectionType.SET and
		// "M_TO_N" is a MultiplicityType name.
		contacts.getOptions().put("CollectionType", "SET");
		contacts.getOptions().put("MultiplicityType", "M_TO_N");
		contacts.getOptions().put("Cardinality", 10L);
		contacts.getOptions().put("ReadOnly", true);
		// Its definition has TYPE as its parent, so isTypeof is true for both "exception" and
		// "type".
		Element paymentFailed = element(module, "PaymentFailed", new ElementDefinition("exception", TYPE));
		// The enumeration element is added to the module and also types the exception's field.
		field(paymentFailed, "reason", element(module, "FailureReason", new ElementDefinition("enumeration", null)));
		// Added last, which main relies on to find it again.
		element(module, "Release", new ElementDefinition("version", null)).getOptions().put("VersionNumber", "1.2.0");
		return module;
	}

	public static void main(String[] args) {
		Module original = buildModule();
		EMFTextToBasicConverter converter = new EMFTextToBasicConverter();
		for(ModelElementI result : converter.convert(Arrays.asList(original))) {
			// The cast assumes each top-level result is a basic module.
			com.gs.gapp.metamodel.basic.Module module = (com.gs.gapp.metamodel.basic.Module)result;
			System.out.println("Module " + module.getName() + " (generated " + module.isGenerated() + ") in namespace "
					+ module.getNamespace().getName() + " with " + module.getNamespace().getElements().size() + " elements");
			for(ModelElementI element : module.getElements()) {
				System.out.print(element.getClass().getSimpleName() + " " + element.getName());
				if(element instanceof ComplexType) {
					ComplexType type = (ComplexType)element;
					System.out.print(" parent " + (type.getParent() == null ? "-" : type.getParent().getName()) + ", abstract " + type.isAbstractType());
					for(Field f : type.getFields()) {
						// Prints minimum and maximum length as a range. A null cardinality or
						// decimal bound prints as null.
						System.out.printf("%n  field %s: %s, length %d..%d, nullable %b, read only %b, equality %b, collection %s, relationship %s, cardinality %s,"
								+ " value %d..%d, decimal %s..%s", f.getName(), f.getType().getName(), f.getMinLength(), f.getLength(),
								f.isNullable(), f.isReadOnly(), f.isRelevantForEquality(), f.getCollectionType(),
								f.getBidirectionalRelationshipType(), f.getCardinality(), f.getMinimumValue(), f.getMaximumValue(),
								f.getMinimumDecimalValue(), f.getMaximumDecimalValue());
					}
				}
				System.out.println();
			}
		}
		// The version is the module's last element because buildModule adds it last.
		Element release = original.getElements().get(original.getElements().size() - 1);
		// Asked for by result type. If a converter already converted this element, its cached
		// result comes back.
		Version version = (Version)converter.convertWithOtherConverter(Version.class, release, null);
		System.out.println("Version " + version.getName() + " " + version.getVersionNumber());
	}
}
