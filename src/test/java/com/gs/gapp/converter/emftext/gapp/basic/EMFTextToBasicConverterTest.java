/*
 * Checks the conversion of the example shop module: module and namespace contents, complex and
 * exception types, field options and defaults, shared primitive types, versions, enumerations, and
 * two failing inputs. JUnit builds a new instance for each test method, so every test gets its own
 * converter and a freshly converted module.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import static com.gs.gapp.converter.emftext.gapp.basic.ConversionExample.TYPE;
import static com.gs.gapp.converter.emftext.gapp.basic.ConversionExample.element;
import static com.gs.gapp.converter.emftext.gapp.basic.ConversionExample.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementDefinition;
import com.gs.gapp.language.gapp.Module;
import com.gs.gapp.language.gapp.Namespace;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Version;
import com.gs.gapp.metamodel.basic.typesystem.BidirectionalRelationshipType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Enumeration;
import com.gs.gapp.metamodel.basic.typesystem.ExceptionType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveType;
import com.gs.gapp.metamodel.basic.typesystem.PrimitiveTypeEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;
import org.junit.Test;

public class EMFTextToBasicConverterTest {

	private final EMFTextToBasicConverter converter = new EMFTextToBasicConverter();

	/**
	 * Index 0 is taken as the module, since the input list holds only the shop module.
	 */
	private final com.gs.gapp.metamodel.basic.Module shop =
			(com.gs.gapp.metamodel.basic.Module)converter.convert(Arrays.asList(ConversionExample.buildModule())).get(0);

	/**
	 * Finds a module element by exact name, or returns null.
	 */
	private ModelElementI type(String name) {
		for(ModelElementI element : shop.getElements()) {
			if(element.getName().equals(name)) {
				return element;
			}
		}
		return null;
	}

	@Test
	public void moduleHoldsItsTypesInItsNamespace() {
		List<String> names = new ArrayList<>();
		shop.getElements().forEach(element -> names.add(element.getName()));
		// The list follows the order in which elements were added. "string" shows up as the
		// built-in "String", and the version element is not among the module's elements.
		assertEquals(Arrays.asList("String", "Money", "Entity", "Customer", "PaymentFailed", "FailureReason"), names);
		assertEquals("com.example.shop", shop.getNamespace().getName());
		assertTrue(shop.getNamespace().getElements().containsAll(shop.getElements()));
		// The namespace also lists the module itself, through Module.setNamespace.
		assertTrue(shop.getNamespace().getElements().contains(shop));
		assertTrue(shop.isGenerated());
	}

	@Test
	public void assetModuleIsNotGeneratedAndModuleWithoutBasicElementIsNotConverted() {
		// A module that declares the "Asset" module type is expected to convert with generated set
		// to false.
		Module asset = new Module("Asset", new Namespace("asset"));
		asset.getModuleTypes().add("Asset");
		element(asset, "Colour", new ElementDefinition("enumeration", null));
		assertFalse(((com.gs.gapp.metamodel.basic.Module)converter.convert(Arrays.asList(asset)).get(0)).isGenerated());

		Module other = new Module("Other", new Namespace("other"));
		// Its only element is of kind "entity", which is not a basic element kind, so no result is
		// expected.
		element(other, "Customer", new ElementDefinition("entity", null));
		assertTrue(converter.convert(Arrays.asList(other)).isEmpty());
	}

	@Test
	public void complexTypeHasParentAbstractFlagAndFields() {
		ComplexType entity = (ComplexType)type("Entity");
		ComplexType customer = (ComplexType)type("Customer");
		assertTrue(entity.isAbstractType());
		assertFalse(customer.isAbstractType());
		assertSame(entity, customer.getParent());
		// Three fields in creation order: name, balance, contacts. The last one is typed by
		// Customer itself.
		assertEquals(3, customer.getFields().size());
		assertSame(customer, customer.getFields().get(2).getType());
	}

	@Test
	public void exceptionBecomesExceptionTypeWithItsFields() {
		ExceptionType paymentFailed = (ExceptionType)type("PaymentFailed");
		assertEquals("reason", paymentFailed.getFields().get(0).getName());
	}

	@Test
	public void fieldOptionsReachTheFieldAndUnsetOptionsKeepItsDefaults() {
		List<Field> fields = ((ComplexType)type("Customer")).getFields();
		Field name = fields.get(0), balance = fields.get(1), contacts = fields.get(2);
		// The built-in instance itself is expected, not a separate one.
		assertSame(PrimitiveTypeEnum.STRING.getPrimitiveType(), name.getType());
		assertEquals(40, name.getLength());
		assertEquals(2, name.getMinLength());
		// Mandatory true is expected to clear nullable, while balance, which lacks that option,
		// keeps the default of true.
		assertFalse(name.isNullable());
		assertTrue(name.isRelevantForEquality());
		assertNull(name.getCollectionType());
		assertEquals(0, balance.getMinimumValue());
		assertEquals(99999, balance.getMaximumValue());
		// BigDecimal.equals counts the scale, so the text "0.00" must give exactly 0.00 and not 0
		// or 0.0.
		assertEquals(new BigDecimal("0.00"), balance.getMinimumDecimalValue());
		assertEquals(new BigDecimal("99999.99"), balance.getMaximumDecimalValue());
		assertTrue(balance.isNullable());
		assertEquals(CollectionType.SET, contacts.getCollectionType());
		// The DSL value "M_TO_N" is expected to map to MANY_TO_MANY.
		assertEquals(BidirectionalRelationshipType.MANY_TO_MANY, contacts.getBidirectionalRelationshipType());
		assertEquals(Long.valueOf(10), contacts.getCardinality());
		assertTrue(contacts.isReadOnly());
	}

	@Test
	public void primitiveTypeIsBuiltInOrSharedPerName() {
		assertSame(PrimitiveTypeEnum.STRING.getPrimitiveType(), type("String"));
		// A new Element named Money is a different key in the converted-elements map, yet it must
		// give the same instance, so that sharing does not rest on that map.
		assertSame(type("Money"), converter.convertWithOtherConverter(PrimitiveType.class, new Element("Money", TYPE), null));
	}

	@Test
	public void versionHasItsNumber() {
		// A standalone version element, converted directly by result type.
		Element release = new Element("Release", new ElementDefinition("version", null));
		release.getOptions().put("VersionNumber", "1.2.0");
		assertEquals("1.2.0", ((Version)converter.convertWithOtherConverter(Version.class, release, null)).getVersionNumber());
	}

	@Test
	public void enumerationIsInModuleAndNamespaceAndTypesAField() {
		Enumeration failureReason = (Enumeration)type("FailureReason");
		assertTrue(shop.getNamespace().getElements().contains(failureReason));
		assertSame(failureReason, ((ComplexType)type("PaymentFailed")).getFields().get(0).getType());
		// The originating wrapper leads back to the DSL element.
		assertEquals("FailureReason", ((Element)failureReason.getOriginatingElement().getWrappedElement()).getName());
	}

	@Test(expected = ModelConverterException.class)
	public void parentThatCannotBeConvertedThrows() {
		// Base is a type element with no body and no members. Converting Order with Base as its
		// parent is expected to throw ModelConverterException.
		Module module = new Module("M", new Namespace("m"));
		Element order = element(module, "Order", TYPE);
		field(order, "id", element(module, "long", TYPE));
		order.setParent(element(module, "Base", TYPE));
		converter.convert(Arrays.asList(module));
	}

	@Test(expected = ModelConverterException.class)
	public void fieldWhoseTypeCannotBeConvertedThrows() {
		Module module = new Module("M", new Namespace("m"));
		// The field type is an entity element that is not in the module and is not a basic element
		// kind, so conversion is expected to throw.
		field(element(module, "Order", TYPE), "customer", new Element("Customer", new ElementDefinition("entity", null)));
		converter.convert(Arrays.asList(module));
	}
}
