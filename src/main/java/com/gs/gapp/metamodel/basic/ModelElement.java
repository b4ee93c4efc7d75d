/*
 * The name, the generated flag and a link to the source element, shared by all basic model
 * elements.
 */
package com.gs.gapp.metamodel.basic;

/**
 * The base of the basic metamodel's elements.
 */
public abstract class ModelElement implements ModelElementI {

	private final String name;

	/**
	 * Null until a converter sets it.
	 */
	private ModelElementWrapper originatingElement;

	/**
	 * Starts true, and only setGenerated changes it.
	 */
	private boolean generated = true;

	protected ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public ModelElementWrapper getOriginatingElement() {
		return originatingElement;
	}

	public void setOriginatingElement(ModelElementWrapper originatingElement) {
		this.originatingElement = originatingElement;
	}

	public boolean isGenerated() {
		return generated;
	}

	public void setGenerated(boolean generated) {
		this.generated = generated;
	}
}
