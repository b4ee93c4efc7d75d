package com.gs.gapp.language.gapp;

/**
 * The namespace that a DSL module declares.
 */
public class Namespace {

	private final String name;

	public Namespace(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
