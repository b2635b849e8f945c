package com.quaredex.core.main;

/**
 * Main class that represents the execution point of the module.
 */

public class Main {

	/**
	 * Only prints a fixed line; it does not start any module processing.
	 */
	public static void main(String[] args) {
		System.out.println("Hello world");
	}

}
