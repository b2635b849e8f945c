/*
 * Gson adapter that turns Entity subclasses into flat JSON objects and back, keyed by the type
 * tag. serialize always writes start, value, type and from, then adds the optional fields of six
 * tags only when they are not null. deserialize reads the four common keys, picks the subclass by
 * comparing the tag, and restores each optional field only if its key is present, so a field left
 * null comes back as null after the round trip.
 */
package com.quaredex.core.serialize;

import com.quaredex.core.entities.Abbreviation;
import com.quaredex.core.entities.Email;
import com.quaredex.core.entities.Entity;
import com.quaredex.core.entities.Hacker;
import com.quaredex.core.entities.Hardware;
import com.quaredex.core.entities.IpAddress;
import com.quaredex.core.entities.Location;
import com.quaredex.core.entities.Organization;
import com.quaredex.core.entities.Person;
import com.quaredex.core.entities.Software;
import com.quaredex.core.entities.Target;
import com.quaredex.core.entities.UnknownHost;
import com.quaredex.core.entities.Url;
import com.quaredex.core.entities.User;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EntityDecoder implements JsonDeserializer<Entity>, JsonSerializer<Entity> {

	@Override
	public Entity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {		
		JsonObject jsonObject = json.getAsJsonObject();
		// All four common keys must be present: JsonObject.get returns null for a missing key, so
		// the getAs call on it throws before any entity is built.
		int start = jsonObject.get("start").getAsInt();
		String value = jsonObject.get("value").getAsString();
		String from = jsonObject.get("from").getAsString();
		String type = jsonObject.get("type").getAsString();

		if(type.equals("ABBREVIATON")){
			// The constructor is called without a start, so the position read above is applied
			// afterwards with setStart.
			Abbreviation abbreviation = new Abbreviation(value, from);
			abbreviation.setStart(start);
			return abbreviation;
		}else if(type.equals("EMAIL")){
			Email email = new Email(start, value, from);
			return email;
		}		
		else if(type.equals("HACKER")){
			Hacker hacker = new Hacker(start, value, from);
			return hacker;
		}
		else if(type.equals("HARDWARE")){
			Hardware hardware = new Hardware(start, value, from);
			if (jsonObject.has("provider")){
				hardware.setProvider(jsonObject.get("provider").getAsString());
			}
			if (jsonObject.has("version")){
				hardware.setVersion(jsonObject.get("version").getAsString());
			}
			return hardware;
		}
		else if(type.equals("IP")){
			IpAddress ip = new IpAddress(start, value, from);
			return ip;
		}
		else if(type.equals("LOCATION")){
			Location loc;
			// Only CITY and STATE are matched by name; any other locationType, for example REGION,
			// becomes COUNTRY, while a missing key uses the constructor with no location type.
			if (jsonObject.has("locationType")){
				String locType = jsonObject.get("locationType").getAsString();
				if(locType.equals("CITY")){
					loc = new Location(start, value, Location.Type.CITY, from);
				}else if(locType.equals("STATE")){
					loc = new Location(start, value, Location.Type.STATE, from);
				}else{
					loc = new Location(start, value, Location.Type.COUNTRY, from);
				}
			}else{
				loc = new Location(start, value, from);
			}
			return loc;
		}
		else if(type.equals("ORGANIZATION")){
			Organization org = new Organization(start, value, from);
			return org;
		}
		else if(type.equals("PERSON")){
			Person person;
			if (jsonObject.has("nameType")){
				String nameType = jsonObject.get("nameType").getAsString();
				// NameType has no toString override, so serialize writes the constant names
				// FIRSTNAME, LASTNAME or FULLNAME; any other string falls back to FULLNAME, and
				// setStart supplies the position the three-argument constructor lacks.
				if (nameType.equals("FIRSTNAME")){
					person = new Person(value, from, Person.NameType.FIRSTNAME);
				} else if (nameType.equals("LASTNAME")){
					person = new Person(value, from, Person.NameType.LASTNAME);
				} else{
					person = new Person(value, from, Person.NameType.FULLNAME);
				}
				person.setStart(start);
			} 
			else{
				person = new Person(start, value, from);
			}
			return person;
		}
		else if(type.equals("SOFTWARE")){
			// This constructor leaves version and provider null unless the JSON holds them.
			Software soft = new Software(value, from);
			soft.setStart(start);
			if (jsonObject.has("provider")){
				soft.setProvider(jsonObject.get("provider").getAsString());
			}
			if (jsonObject.has("version")){
				soft.setVersion(jsonObject.get("version").getAsString());
			}
			return soft;
		}
		else if(type.equals("TARGET")){
			Target target = new Target(start, value, from);
			return target;
		}
		else if(type.equals("URL")){
			try{
				// Passing the stored expandedUrl avoids the Url constructors that follow redirects
				// over the network; a URL object without an expandedUrl key makes get return null,
				// and the exception turns into a null result rather than a thrown one.
				String expandedUrl = jsonObject.get("expandedUrl").getAsString();
				Url url = new Url(start,value, expandedUrl, from);
				return url;
			} catch (Exception e){
				return null;
			}
			
		}
		else if(type.equals("USER")){
			User user = new User(start, value, from);
			if (jsonObject.has("alias")){
				user.setAlias(jsonObject.get("alias").getAsString());
			}
			if (jsonObject.has("profile")){
				user.setProfile(jsonObject.get("profile").getAsString());
			}
			return user;
		} else{
			// Every unmatched tag ends here, including UNKNOWN HOST and any unknown or misspelled
			// one; for example type NOTE yields an UnknownHost whose getType then reports UNKNOWN
			// HOST, not NOTE.
			UnknownHost unknown = new UnknownHost(start, value, from);
			return unknown;
		}
	}

	@Override
	public JsonElement serialize(Entity entity, Type typeOfSrc, JsonSerializationContext context) {
		JsonObject jsonObject = new JsonObject();

		jsonObject.addProperty("start",entity.getStart());
		jsonObject.addProperty("value", entity.getValue());
		jsonObject.addProperty("type", entity.getType());
		jsonObject.addProperty("from", entity.getFrom());

		// Each branch casts by the tag, so an entity reporting HARDWARE, LOCATION, PERSON,
		// SOFTWARE, URL or USER must be of that class, or the cast throws ClassCastException.
		String entityType = entity.getType();
		if (entityType.equals("HARDWARE")){
			Hardware hardware = (Hardware) entity;
			if (hardware.getProvider()!=null)
				jsonObject.addProperty("provider", hardware.getProvider());
			if (hardware.getVersion()!=null)
				jsonObject.addProperty("version", hardware.getVersion());
		} else if (entityType.equals("LOCATION")){
			Location location = (Location)entity;
			if (location.getLocationType()!=null)
				jsonObject.addProperty("locationType", location.getLocationType().toString());	
		} else if (entityType.equals("PERSON")){
			Person person = (Person)entity;
			if (person.getNameType()!=null)
				jsonObject.addProperty("nameType", person.getNameType().toString());
		} else if (entityType.equals("SOFTWARE")){
			Software software = (Software)entity;
			// Empty strings from the Software constructors with a start are not null, so they are
			// written and later restored as empty strings.
			if (software.getProvider()!=null)
				jsonObject.addProperty("provider", software.getProvider());		
			if (software.getVersion()!=null)
				jsonObject.addProperty("version", software.getVersion());
		} else if (entityType.equals("URL")){
			Url url = (Url)entity;
			if (url.getExpandedUrl()!=null)
				jsonObject.addProperty("expandedUrl", url.getExpandedUrl());
		} else if (entityType.equals("USER")){
			User user = (User)entity;
			if (user.getAlias()!=null)
				jsonObject.addProperty("alias", user.getAlias());
			if (user.getProfile()!=null)
				jsonObject.addProperty("profile", user.getProfile());
		}
		return jsonObject;
	}
}
