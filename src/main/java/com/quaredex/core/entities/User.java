/*
 * User entity tagged USER whose username is the Entity value, read and replaced through
 * getUsername and setUsername, with alias and profile as optional extras.
 */
package com.quaredex.core.entities;

import java.io.Serializable;

public class User extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String TYPE="USER";

    /**
     * No constructor sets alias or profile; both stay null until their setters run, serialize
     * writes each only when it is not null, and destroy clears them.
     */
    protected String alias;
    protected String profile;

    public User(int start, String username){
        super(start, username);
        this.type = TYPE;
    }

    public User(String username, String from){
        super(username, from);
        this.type = TYPE;
    }

    public User(int start, String username, String from) {
        super(start, username, from);
        this.type = TYPE;
    }

    public void destroy(){
        super.destroy();
        this.alias = null;
        this.profile = null;
    }

    //------------GETTERS AND SETTERS-------------

    public String getUsername() {
        return this.value;
    }

    public void setUsername(String username) {
        this.value = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

}
