/*
 * Converts basic DSL members of the field kind into Field model elements owned by a complex type.
 * The default constructor uses the INDIRECT_CONVERSION_ONLY behavior, and isResponsibleFor
 * declines any call without a previous resulting element. As a result, a field is built only when
 * a caller such as ComplexTypeConverter passes the owning type along. Creation ties the Field to
 * that owner; conversion then resolves the member's type and copies each option that is set,
 * leaving unset options at the Field's defaults.
 */
package com.gs.gapp.converter.emftext.gapp.basic;

import com.gs.gapp.dsl.basic.BasicMemberEnum;
import com.gs.gapp.dsl.basic.BasicOptionEnum;
import com.gs.gapp.dsl.basic.MultiplicityType;
import com.gs.gapp.language.gapp.Element;
import com.gs.gapp.language.gapp.ElementMember;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.typesystem.BidirectionalRelationshipType;
import com.gs.gapp.metamodel.basic.typesystem.CollectionType;
import com.gs.gapp.metamodel.basic.typesystem.ComplexType;
import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.basic.typesystem.Type;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;

import java.math.BigDecimal;

import org.jenerateit.modelconverter.ModelConverterException;

public class FieldConverter<S extends ElementMember, T extends Field> extends EMFTextToBasicModelElementConverter<S, T> {

	public FieldConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}
	
	public FieldConverter(AbstractConverter modelConverter, ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	@Override
	protected void onConvert(S originalModelElement, T resultingModelElement) {
		super.onConvert(originalModelElement, resultingModelElement);
		
		// A member without a declared type leaves the Field's type unset; a declared type that
		// cannot be turned into a Type aborts with an exception that names the member.
		Element memberType = originalModelElement.getMemberType();
		
		if(memberType != null) {
			Type type = (Type)this.convertWithOtherConverter(Type.class, memberType);
			if(type == null) {
				throw new ModelConverterException("was not able to convert the type '" + memberType + "'", originalModelElement);
			}
			resultingModelElement.setType(type);
		}
		
		String collectionTypeEnumEntry = originalModelElement.getOptionValueSettingsReader().
			getEnumeratedOptionValue(BasicOptionEnum.COLLECTION_TYPE.getName());
		// An empty enumerated value is treated the same as a missing one.
		if(collectionTypeEnumEntry != null && collectionTypeEnumEntry.length() != 0) {
			resultingModelElement.setCollectionType(CollectionType.fromString(collectionTypeEnumEntry));
		}
		
		Boolean relevantForEquality = originalModelElement.getOptionValueSettingsReader().
			getBooleanOptionValue(BasicOptionEnum.EQUALITY_RELEVANCE.getName());
		// Boolean options are applied only when present, so an absent option never overwrites the
		// Field's default with false.
		if(relevantForEquality != null) {
			resultingModelElement.setRelevantForEquality(relevantForEquality);
		}

		Boolean readOnly = originalModelElement.getOptionValueSettingsReader().
				getBooleanOptionValue(BasicOptionEnum.READ_ONLY.getName());
		if(readOnly != null) {
			resultingModelElement.setReadOnly(readOnly);
		}


		// the default value is read but not applied to the field
		originalModelElement.getOptionValueSettingsReader().
				getTextOptionValue(BasicOptionEnum.DEFAULT_VALUE.getName());


		Long length = originalModelElement.getOptionValueSettingsReader().
				getNumericOptionValue(BasicOptionEnum.LENGTH.getName());
		if(length != null) {
			// Narrowing long to int keeps only the low 32 bits, so a length of 4294967297 becomes
			// 1; the same holds below for minimum length and for the minimum and maximum values.
			resultingModelElement.setLength((int)(long)length);
		}

		Boolean isMandatoryBoolean = originalModelElement.getOptionValueSettingsReader().
				getBooleanOptionValue(BasicOptionEnum.MANDATORY.getName());
		if(isMandatoryBoolean != null) {
			// The mandatory option is inverted: mandatory true makes the field non-nullable, and
			// mandatory false makes it nullable.
			resultingModelElement.setNullable(! isMandatoryBoolean.booleanValue());
		}

		Long minlength = originalModelElement.getOptionValueSettingsReader().
				getNumericOptionValue(BasicOptionEnum.MINIMUM_LENGTH.getName());
		if(minlength != null) {
			resultingModelElement.setMinLength((int)(long)minlength);
		}

		String multiplicityTypeEnumName = originalModelElement.getOptionValueSettingsReader().
				getEnumeratedOptionValue(BasicOptionEnum.MULTIPLICITY_TYPE.getName());
		if(multiplicityTypeEnumName != null) {
			// When getFromName returns null the option is ignored; ONE_TO_N maps to ONE_TO_MANY,
			// N_TO_ONE to MANY_TO_ONE, the two symmetric cases map to their namesakes, and any
			// other entry aborts the conversion.
			MultiplicityType multiplicityTypeEnumEntry = MultiplicityType.getFromName(multiplicityTypeEnumName);
			if(multiplicityTypeEnumEntry != null) {
				switch (multiplicityTypeEnumEntry) {
				case ONE_TO_ONE:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_ONE);
					break;
				case ONE_TO_N:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.ONE_TO_MANY);
					break;
				case N_TO_ONE:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_ONE);
					break;
				case M_TO_N:
					resultingModelElement.setBidirectionalRelationshipType(BidirectionalRelationshipType.MANY_TO_MANY);
					break;
				default:
					throw new ModelConverterException("unhandled enumeration entry '" + multiplicityTypeEnumEntry + "' found", originalModelElement);
				}
			}
		}

		Long cardinality = originalModelElement.getOptionValueSettingsReader().
				getNumericOptionValue(BasicOptionEnum.CARDINALITY.getName());
		if(cardinality != null) {
			// Cardinality is passed on as the full Long, with no narrowing to int.
			resultingModelElement.setCardinality(cardinality);
		}


		Long maximumValue = originalModelElement.getOptionValueSettingsReader().
				getNumericOptionValue(BasicOptionEnum.MAXIMUM_VALUE.getName());
		if(maximumValue != null) {
			resultingModelElement.setMaximumValue((int)(long)maximumValue);
		}

		Long minimumValue = originalModelElement.getOptionValueSettingsReader().
				getNumericOptionValue(BasicOptionEnum.MINIMUM_VALUE.getName());
		if(minimumValue != null) {
			resultingModelElement.setMinimumValue((int)(long)minimumValue);
		}

		String maximumDecimalValue = originalModelElement.getOptionValueSettingsReader().
				getTextOptionValue(BasicOptionEnum.MAXIMUM_DECIMAL_VALUE.getName());
		if(maximumDecimalValue != null && maximumDecimalValue.length() > 0) {
			// The text is parsed by BigDecimal, so 12.50 keeps a scale of 2, while text such as
			// 1,5 throws NumberFormatException and ends the conversion; empty text is skipped.
			resultingModelElement.setMaximumDecimalValue(new BigDecimal(maximumDecimalValue));
		}

		String minimumDecimalValue = originalModelElement.getOptionValueSettingsReader().
				getTextOptionValue(BasicOptionEnum.MINIMUM_DECIMAL_VALUE.getName());
		if(minimumDecimalValue != null && minimumDecimalValue.length() > 0) {
			resultingModelElement.setMinimumDecimalValue(new BigDecimal(minimumDecimalValue));
		}
	}

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement) {
		boolean result = super.isResponsibleFor(originalModelElement, previousResultingModelElement);
		
		// Without a previous resulting element there is no owner context, so the member is
		// declined even if the inherited check accepted it.
		if(previousResultingModelElement == null) {
			return false;
		}

		if(result && originalModelElement instanceof ElementMember) {
			ElementMember elementMember = (ElementMember)originalModelElement;
			
			// Members of any kind other than field are declined.
			if(! elementMember.isTypeof(BasicMemberEnum.FIELD.getName())) {
				result = false;
			}
		}
		
		return result;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S originalModelElement, ModelElementI previousResultingModelElement) {
		ComplexType owner = null;
		// The owner is set only when the context is a ComplexType; any other context element
		// yields a Field with a null owner.
		if(previousResultingModelElement != null &&  previousResultingModelElement instanceof ComplexType) {
			owner = (ComplexType)previousResultingModelElement;
		}
		Field result = new Field(originalModelElement.getName(), owner);
		result.setOriginatingElement(new GappModelElementWrapper(originalModelElement));
		return (T)result;
	}
}
