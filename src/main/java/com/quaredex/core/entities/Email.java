/*
 * Models an email address found in text as an Entity whose type tag is fixed to a constant,
 * whichever constructor builds it.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Email extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private static String TYPE = "EMAIL";
	
	public Email(int start, String email){
		super(start, email);
		this.type = TYPE;
	}
	
	public Email(String email, String from) {
		super(email, from);
		this.type = TYPE;
	}
	
	public Email(int start, String email, String from) {
		super(start, email, from);
		this.type = TYPE;
	}
	
	/**
	 * Reads the inherited value field; no separate email field exists.
	 */
	public String getEmail() {
		return value;
	}

}
