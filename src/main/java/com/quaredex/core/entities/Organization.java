/*
 * Models an organization name found in text as an Entity whose type tag is set to a fixed constant
 * by every constructor.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Organization extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private static String TYPE = "ORGANIZATION";
	
	public Organization(int start, String organization){
		super(start, organization);
		this.type = TYPE;
	}
	
	public Organization(String organization, String from) {
		super(organization, from);
		this.type = TYPE;
	}
	
	public Organization(int start, String organization, String from) {
		super(start, organization, from);
		this.type = TYPE;
	}
	
	/**
	 * Reads the inherited value field as the organization name; the class keeps no separate name
	 * field.
	 */
	public String getOrganization() {
		return value;
	}

}
