/*
 * Converts AdditionalData to and from a flat two-field JSON object through Gson's deserializer and
 * serializer hooks. Gson calls deserialize when reading, and serialize when writing, the type this
 * adapter is registered for.
 */
package com.quaredex.core.serialize;

import com.quaredex.core.entities.AdditionalData;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Maps AdditionalData objects to and from flat JSON with the "type" and "value" fields.
 */
public class AdditionalDataDecoder implements JsonDeserializer<AdditionalData>, JsonSerializer<AdditionalData> {

	@Override
	public AdditionalData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
		JsonObject jsonObject = json.getAsJsonObject();
		// Both keys must be present and hold values: get returns null for a missing key, and
		// getAsString on that null throws NullPointerException.
		String type = jsonObject.get("type").getAsString();
		String value = jsonObject.get("value").getAsString();
		return new AdditionalData(type, value);
	}

	@Override
	public JsonElement serialize(AdditionalData additionalData, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject jsonObject = new JsonObject();
		// The properties are added type first, so the output lists type before value.
		jsonObject.addProperty("type", additionalData.getType());
		jsonObject.addProperty("value", additionalData.getValue());
		return jsonObject;
	}
}
