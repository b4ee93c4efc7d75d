/*
 * Holds an element's members in insertion order.
 */
package com.gs.gapp.language.gapp;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * The body of an element, holding its members.
 */
public class ElementBody {

	private final EList<ElementMember> elementMembers = new BasicEList<>();

	public EList<ElementMember> getElementMembers() {
		return elementMembers;
	}

	/**
	 * Builds a new list of only the members that have a member type, keeping their order. Changing
	 * that list leaves the body alone.
	 */
	public EList<ElementMember> getTypedMembers() {
		EList<ElementMember> result = new BasicEList<>();
		for(ElementMember elementMember : elementMembers) {
			if(elementMember.getMemberType() != null) {
				result.add(elementMember);
			}
		}
		return result;
	}
}
