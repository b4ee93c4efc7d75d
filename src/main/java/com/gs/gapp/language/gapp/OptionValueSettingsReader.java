package com.gs.gapp.language.gapp;

import java.util.Map;

/**
 * Reads the option values of an element or a member; null when an option is not set.
 */
public class OptionValueSettingsReader {

	private final Map<String, Object> options;

	public OptionValueSettingsReader(Map<String, Object> options) {
		this.options = options;
	}

	public Boolean getBooleanOptionValue(String name) {
		return (Boolean)options.get(name);
	}

	public Long getNumericOptionValue(String name) {
		return (Long)options.get(name);
	}

	public String getTextOptionValue(String name) {
		return (String)options.get(name);
	}

	public String getEnumeratedOptionValue(String name) {
		return (String)options.get(name);
	}
}
