/*
 * Models a hacker name found in text as an Entity whose type tag is fixed to a constant in every
 * constructor.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Hacker extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Overwrites the inherited type field after each super call.
	 */
	private static String TYPE = "HACKER";
	
	public Hacker(int start, String hackerName){
		super(start, hackerName);
		this.type = TYPE;
	}
	
	public Hacker(String hackerName, String from) {
		super(hackerName, from);
		this.type = TYPE;
	}
	
	public Hacker(int start, String hackerName, String from) {
		super(start, hackerName, from);
		this.type = TYPE;
	}

}
