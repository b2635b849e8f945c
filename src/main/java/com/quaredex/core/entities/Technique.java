/*
 * Holds one technique string for a message; destroy sets it to null, after which getTechnique
 * returns null.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * Technique of a message, kept as text.
 */
public class Technique implements Serializable {

	private static final long serialVersionUID = 1L;

	private String technique;

	public Technique(String technique) {
		this.technique = technique;
	}

	public void destroy() {
		this.technique = null;
	}

	public String getTechnique() {
		return technique;
	}

}
