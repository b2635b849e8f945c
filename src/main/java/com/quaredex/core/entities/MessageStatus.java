/*
 * Three message statuses, new, visualized and solved, as plain enum constants.
 */
package com.quaredex.core.entities;

public enum MessageStatus {
	NEW,VISUALIZED,SOLVED
}
