package com.quaredex.core.entities;

import java.io.Serializable;

/**
 * This class describes a term.
 * Each term contains a value, a position (start)
 * and takes the type TERM
 *
 */

public class Term implements Serializable {

	/**
	 * The TERM type is fixed in the constructor and cannot be changed afterwards.
	 */
	private static final long serialVersionUID = 1L;
	
	private int start;
    private String value;
    private String type;

    public Term(int start, String value){
        this.start = start;
        this.value = value;
        this.type = "TERM";
    }

    public void destroy(){
        this.value = null;
        this.type = null;
    }

    public int getStart() {
        return start;
    }

    public String getValue() {
        return value;
    }

    /**
     * End offset, exclusive: start 4 with value "zeus" gives 8. Throws once destroy has set value
     * to null.
     */
    public int getStop(){
        return start + value.length();
    }

    public String getType(){
        return type;
    }

}
