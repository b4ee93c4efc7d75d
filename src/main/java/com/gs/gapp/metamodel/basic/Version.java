/*
 * A version element that carries its number as text.
 */
package com.gs.gapp.metamodel.basic;

/**
 * A version and its number.
 */
public class Version extends ModelElement {

	/**
	 * Null until set, for example "1.2.0".
	 */
	private String versionNumber;

	public Version(String name) {
		super(name);
	}

	public String getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(String versionNumber) {
		this.versionNumber = versionNumber;
	}
}
