/*
 * Entity tagged UNKNOWN HOST, with a space, which EntityDecoder also builds for any type string it
 * does not recognise, so this tag round-trips through its final else branch.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class UnknownHost extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String TYPE="UNKNOWN HOST";

    public UnknownHost(int start, String value) {
        super(start, value);
        this.type = TYPE;
    }

    public UnknownHost(String value, String from){
        super(value, from);
        this.type = TYPE;
    }

    public UnknownHost(int start, String value, String from) {
        super(start, value, from);
        this.type = TYPE;
    }

    @Override
    public String getType() {
        return type;
    }
}
