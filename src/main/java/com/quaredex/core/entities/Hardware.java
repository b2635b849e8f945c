/*
 * Models a hardware mention as an Entity that adds a version and a provider string. Each
 * constructor sets the type tag to a fixed constant. destroy clears the base fields and then these
 * two.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Hardware extends Entity implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private static String TYPE = "HARDWARE";
	
	protected String version;
	
	protected String provider;

	public Hardware(int start, String hardwareName){
		super(start, hardwareName);
		// Only this constructor defaults version and provider to empty strings; the other two
		// leave them null until the setters run.
		this.version = "";
		this.provider = "";
		this.type = TYPE;
	}
	
	public Hardware(String hardwareName, String from) {
		super(hardwareName, from);
		this.type = TYPE;
	}
	
	public Hardware(int start, String hardwareName, String from) {
		super(start, hardwareName, from);
		this.type = TYPE;
	}

	/**
	 * Calls the base teardown first, then nulls the two hardware-only fields.
	 */
	@Override
	public void destroy() {
		super.destroy();
		this.version = null;
		this.provider = null;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

}
