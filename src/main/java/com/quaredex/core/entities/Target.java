/*
 * Entity tagged TARGET with no fields of its own; each constructor assigns the tag after the super
 * call, so TARGET replaces whatever Entity's constructor set.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Target extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String TYPE="TARGET";

    public Target(int start, String value) {
        super(start, value);
        this.type = TYPE;
    }

    public Target(String value, String from){
        super(value, from);
        this.type = TYPE;
    }

    public Target(int start, String value, String from) {
        super(start, value, from);
        this.type = TYPE;
    }
}
