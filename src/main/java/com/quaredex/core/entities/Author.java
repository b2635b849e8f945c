/*
 * Holds one author string for a message; destroy sets it to null, after which getAuthor returns
 * null.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * Author of a message, kept as text.
 */
public class Author implements Serializable {

	private static final long serialVersionUID = 1L;

	private String author;

	public Author(String author) {
		this.author = author;
	}

	public void destroy() {
		this.author = null;
	}

	public String getAuthor() {
		return author;
	}

}
