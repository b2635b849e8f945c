/*
 * Software entity tagged SOFTWARE that adds a version and a provider string to the Entity fields.
 * EntityDecoder writes each one only when it is not null and sets it back only when its key is
 * present.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class Software extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String TYPE="SOFTWARE";
    protected String version;
    protected String provider;

    public Software(int start, String softwareName) {
        super(start, softwareName);
        this.version = "";
        this.provider = "";
        this.type = TYPE;
    }

    public Software(int start, String softwareName, String from) {
        super(start, softwareName, from);
        this.version = "";
        this.provider = "";
        this.type = TYPE;
    }

    /**
     * Unlike the constructors taking a start, this one leaves version and provider null, so
     * serialize omits them instead of writing empty strings.
     */
    public Software(String softwareName, String from){
        super(softwareName, from);
        this.type = TYPE;
    }

    public void destroy(){
        super.destroy();
        this.version = null;
        this.provider = null;
    }

    //-----------GETTER AND SETTERS--------------

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

}
