package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * Extra data of a message: a value with the type that names it.
 */
public class AdditionalData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;

	private String value;

	/**
	 * Neither argument is checked, so either field may hold null from the start.
	 */
	public AdditionalData(String type, String value) {
		this.type = type;
		this.value = value;
	}

	/**
	 * Clears both fields, so getType and getValue return null afterwards.
	 */
	public void destroy() {
		this.type = null;
		this.value = null;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

}
