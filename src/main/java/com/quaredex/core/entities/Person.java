/*
 * Person entity tagged PERSON whose text is read back through getName. An optional NameType marks
 * the text as a first, last or full name, and EntityDecoder writes and reads that marker under the
 * nameType key.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Person extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	public enum NameType { FIRSTNAME, LASTNAME, FULLNAME}  

	private static String TYPE="PERSON";
    /**
     * Stays null in the constructors without a NameType; serialize then omits nameType, and
     * deserialize rebuilds the person with no marker.
     */
    private NameType nameType;

    public Person(int start, String name) {
        super(start, name);
        this.type = TYPE;
    }

    public Person(String name, String from){
        super(name, from);
        this.type = TYPE;
    }

    public Person(String name, String from, NameType type){
        super(name, from);
        this.nameType = type;
        this.type = TYPE;
    }

    public Person(int start, String name, String from) {
        super(start, name, from);
        this.type = TYPE;
    }

    public Person(int start, String name, String from, NameType type) {
        super(start, name, from);
        this.nameType = type;
        this.type = TYPE;
    }

    public void destroy(){
        super.destroy();
        this.nameType = null;
    }

    public String getName() {
        return this.value;
    }

	public NameType getNameType() {
		return nameType;
	}

	public void setNameType(NameType nameType) {
		this.nameType = nameType;
	}
    
    
}
