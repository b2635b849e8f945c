/*
 * Models a place mention as an Entity with an optional kind: city, state or country. Every
 * constructor sets the fixed type tag. The kind is separate from that tag and is cleared along
 * with the base fields by destroy.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Location extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private static String TYPE = "LOCATION";
	
	private Type locationType;
	
	public enum Type {
		CITY, STATE, COUNTRY
	}
	
	/**
	 * This constructor alone leaves locationType null.
	 */
	public Location(int start, String location, String from){
		super(start, location, from);
		this.type = TYPE;
	}
	
	/**
	 * No source is passed, so the base entity is built from the offset and text only.
	 */
	public Location(int start, String location, Type type){
		super(start, location);
		this.locationType = type;
		this.type = TYPE;
	}

	public Location(String location, Type type, String from) {
		super(location, from);
		this.locationType = type;
		this.type = TYPE;
	}
	
	public Location(int start, String location, Type type, String from) {
		super(start, location, from);
		this.locationType = type;
		this.type = TYPE;
	}

	@Override
	public void destroy() {
		super.destroy();
		this.locationType = null;
	}

	/**
	 * Reads the inherited value field as the place name.
	 */
	public String getLocation() {
		return value;
	}

	public Type getLocationType() {
		return locationType;
	}

	public void setLocationType(Type locationType) {
		this.locationType = locationType;
	}
	
}
