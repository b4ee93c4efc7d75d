package com.gs.gapp.language.gapp;

/**
 * Tells whether a module declares a module type.
 */
public interface ModuleTypesReader {

	boolean containsModuleType(String moduleType);
}
