/*
 * Holds one action string for a message; destroy sets it to null, after which getAction returns
 * null.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * Action of a message, kept as text.
 */
public class Action implements Serializable {

	private static final long serialVersionUID = 1L;

	private String action;

	public Action(String action) {
		this.action = action;
	}

	public void destroy() {
		this.action = null;
	}

	public String getAction() {
		return action;
	}

}
