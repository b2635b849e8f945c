/*
 * Three message states, recommendation, alert and spam, as plain enum constants.
 */
package com.quaredex.core.entities;

public enum MessageState {

	RECOMMENDATION, ALERT, SPAM
	
}
