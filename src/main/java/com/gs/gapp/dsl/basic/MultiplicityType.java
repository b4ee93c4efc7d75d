package com.gs.gapp.dsl.basic;

/**
 * The values of the multiplicity type option.
 */
public enum MultiplicityType {

	ONE_TO_ONE, ONE_TO_N, N_TO_ONE, M_TO_N;

	public static MultiplicityType getFromName(String name) {
		for(MultiplicityType multiplicityType : values()) {
			if(multiplicityType.name().equals(name)) {
				return multiplicityType;
			}
		}
		return null;
	}
}
