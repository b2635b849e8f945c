package com.quaredex.core.logger;

import java.io.Serializable;

import org.slf4j.LoggerFactory;

/**
 * Class implemented for logging. 
 *
 */
public class Logger implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Logging of error messages.
	 * @param className
	 * @param text
	 */
	public static void error(Class<?> className, String text){
		// Looks up the slf4j logger on every call, keyed by the given class.
		org.slf4j.Logger logger = LoggerFactory.getLogger(className);
		logger.error(text);
	}

	/**
	 * Logging of debug messages.
	 * @param className
	 * @param text
	 */
	public static void debug(Class<?> className, String text){
		org.slf4j.Logger logger = LoggerFactory.getLogger(className);
		logger.debug(text);
	}

	/**
	 * Logging of information messages.
	 * @param className
	 * @param text
	 */
	public static void info(Class<?> className, String text){
		org.slf4j.Logger logger = LoggerFactory.getLogger(className);
		logger.info(text);
	}
}
