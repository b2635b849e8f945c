/*
 * Holds one candidate category for a message as plain strings: name, source, weight and an
 * optional sum of frequencies. The type tag is set to a fixed constant. Message.setResultCategory
 * later groups these by name and parses the weight text as a double.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Category implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private static String TYPE = "CATEGORY";
	
	private String category;
	
	private String from;
	
	/**
	 * Kept as text, but Message.setResultCategory parses it with Double.valueOf, so it must hold a
	 * number by then; the two-argument constructor leaves it null.
	 */
	private String weight;
	
	private String sumFrequencies;
	
	private String type;
	
	public Category(String category, String from) {
		super();
		this.category = category;
		this.from = from;
		this.type = TYPE;
	}

	public Category(String category, String from, String weight) {
		super();
		this.category = category;
		this.from = from;
		this.weight = weight;
		this.type = TYPE;
	}

	public Category(String category, String from, String weight, String sumFrequencies) {
		super();
		this.category = category;
		this.from = from;
		this.weight = weight;
		this.sumFrequencies = sumFrequencies;
		this.type = TYPE;
	}
	
	/**
	 * Nulls every field, including the type tag, so a destroyed category reports a null weight and
	 * null type.
	 */
	public void destroy(){
		this.category = null;
		this.from = null;
		this.weight = null;
		this.sumFrequencies = null;
		this.type = null;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getSumFrequencies() {
		return sumFrequencies;
	}

	public void setSumFrequencies(String sumFrequencies) {
		this.sumFrequencies = sumFrequencies;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
