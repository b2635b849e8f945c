package com.quaredex.core.serialize;

import com.quaredex.core.entities.AdditionalData;
import com.quaredex.core.entities.Entity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * This class provides a Gson instance with the
 * type adapters of the module registered
 *
 */

public class QuareDexGson {
	/**
	 * Lazily built and shared; the null check is not synchronized, so concurrent first calls may
	 * each build an instance.
	 */
	private static Gson gson = null;
	public static Gson getGson(){
		if(gson==null){
			createGson();
		}
		return gson;
	}

	private static void createGson(){
		GsonBuilder gsonb = new GsonBuilder();
		// The adapter is registered only for the declared type Entity; fields declared as a
		// subclass do not use it.
		gsonb.registerTypeAdapter(Entity.class, new EntityDecoder());
		gsonb.registerTypeAdapter(AdditionalData.class, new AdditionalDataDecoder());

		gson = gsonb.create();
	}
}
