/*
 * Models an abbreviation found in text as an Entity. Each constructor passes its arguments to the
 * base class and then overwrites the inherited type tag with this class's constant.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Abbreviation extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The type tag written into the inherited type field after every super call.
	 */
	private static String TYPE = "ABBREVIATON";
	
	public Abbreviation(int start, String abbreviation){
		super(start, abbreviation);
		this.type = TYPE;
	}
	
	public Abbreviation(String abbreviation, String from) {
		super(abbreviation, from);
		this.type = TYPE;
	}
	
	public Abbreviation(int start, String abbreviation, String from) {
		super(start, abbreviation, from);
		this.type = TYPE;
	}
	
}
