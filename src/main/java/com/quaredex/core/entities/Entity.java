package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * Base of the typed entities found in a message: a value, its start offset in the text, its source
 * and the type string that each subclass sets.
 */
public abstract class Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	protected int start;

	protected String value;

	protected String from;

	/**
	 * No constructor here sets this, so it stays null unless a subclass assigns it.
	 */
	protected String type;

	public Entity(int start, String value) {
		this.start = start;
		this.value = value;
	}

	/**
	 * This form leaves start at its default of 0.
	 */
	public Entity(String value, String from) {
		this.value = value;
		this.from = from;
	}

	public Entity(int start, String value, String from) {
		this.start = start;
		this.value = value;
		this.from = from;
	}

	/**
	 * Start is kept; only the three strings are cleared.
	 */
	public void destroy() {
		this.value = null;
		this.from = null;
		this.type = null;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public String getValue() {
		return value;
	}

	public String getFrom() {
		return from;
	}

	public String getType() {
		return type;
	}

}
