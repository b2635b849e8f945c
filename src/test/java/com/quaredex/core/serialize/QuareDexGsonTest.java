/*
 * Round-trips entities, AdditionalData and Message through the shared Gson from QuareDexGson.
 * Entities are written and read as List<Entity>, so on reading each element's type field must pick
 * its subclass. The tests check class, start, value and source for every element, then each
 * subclass's own fields, the fallback for unknown types, the exact AdditionalData JSON and the
 * lists held by a Message.
 */
package com.quaredex.core.serialize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaredex.core.entities.Abbreviation;
import com.quaredex.core.entities.Action;
import com.quaredex.core.entities.AdditionalData;
import com.quaredex.core.entities.Author;
import com.quaredex.core.entities.Category;
import com.quaredex.core.entities.Email;
import com.quaredex.core.entities.Entity;
import com.quaredex.core.entities.Hardware;
import com.quaredex.core.entities.Location;
import com.quaredex.core.entities.Message;
import com.quaredex.core.entities.Person;
import com.quaredex.core.entities.Software;
import com.quaredex.core.entities.Target;
import com.quaredex.core.entities.Technique;
import com.quaredex.core.entities.UnknownHost;
import com.quaredex.core.entities.Url;
import com.quaredex.core.entities.User;

public class QuareDexGsonTest {

	/**
	 * TypeToken keeps the generic List<Entity> type at run time, so reading treats each element as
	 * an Entity that must be resolved from its JSON.
	 */
	private static final Type ENTITY_LIST = new TypeToken<List<Entity>>(){}.getType();

	private final Gson gson = QuareDexGson.getGson();

	@Test
	public void entitiesRoundTripByType() {
		User user = new User(6, "jdoe", "feed");
		user.setAlias("jd");
		user.setProfile("admin");
		Hardware hardware = new Hardware(8, "router", "feed");
		hardware.setVersion("2.1");
		hardware.setProvider("Acme");
		Software software = new Software(9, "nginx", "feed");
		software.setVersion("1.25");
		software.setProvider("F5");
		// Nine entities, one for each subclass under test, with starts 1 to 9 in list order; the
		// later casts rely on these indexes.
		List<Entity> entities = new ArrayList<>(List.of(new Email(1, "a@b.c", "feed"),
				new Abbreviation(2, "APT", "feed"), new Location(3, "Madrid", Location.Type.STATE, "feed"),
				new Location(4, "Spain", "feed"), new Person(5, "Ann", "feed", Person.NameType.FIRSTNAME), user,
				new Url(7, "bit.ly/z", "http://example.com/z", "feed"), hardware, software));

		List<Entity> back = gson.fromJson(gson.toJson(entities, ENTITY_LIST), ENTITY_LIST);

		assertEquals(entities.size(), back.size());
		for (int i = 0; i < entities.size(); i++) {
			// The same class after reading shows that the type field chose the right subclass.
			assertEquals(entities.get(i).getClass(), back.get(i).getClass());
			assertEquals(entities.get(i).getStart(), back.get(i).getStart());
			assertEquals(entities.get(i).getValue(), back.get(i).getValue());
			assertEquals("feed", back.get(i).getFrom());
		}
		// Index 2 was created with STATE, while index 3 used the constructor without a location
		// type and must come back with null.
		assertEquals(Location.Type.STATE, ((Location) back.get(2)).getLocationType());
		assertNull(((Location) back.get(3)).getLocationType());
		assertEquals(Person.NameType.FIRSTNAME, ((Person) back.get(4)).getNameType());
		assertEquals("jd", ((User) back.get(5)).getAlias());
		assertEquals("admin", ((User) back.get(5)).getProfile());
		assertEquals("http://example.com/z", ((Url) back.get(6)).getExpandedUrl());
		assertEquals("2.1", ((Hardware) back.get(7)).getVersion());
		assertEquals("Acme", ((Hardware) back.get(7)).getProvider());
		assertEquals("1.25", ((Software) back.get(8)).getVersion());
		assertEquals("F5", ((Software) back.get(8)).getProvider());
	}

	@Test
	public void urlWithoutExpandedUrlAndUnknownType() {
		// The URL element has no expandedUrl, and MALWARE stands for a type string the adapter
		// does not map.
		List<Entity> back = gson.fromJson("[{\"start\":1,\"value\":\"bit.ly/z\",\"from\":\"f\",\"type\":\"URL\"},"
				+ "{\"start\":2,\"value\":\"x\",\"from\":\"f\",\"type\":\"MALWARE\"}]", ENTITY_LIST);

		// A URL without an expanded form reads back as null instead of an entity.
		assertNull(back.get(0));
		// An unrecognized type falls back to UnknownHost and keeps its value.
		assertTrue(back.get(1) instanceof UnknownHost);
		assertEquals("x", back.get(1).getValue());
	}

	@Test
	public void additionalDataRoundTrip() {
		String json = gson.toJson(new AdditionalData("hash", "abc123"));

		// Exact text: type comes before value, matching the order in which
		// AdditionalDataDecoder.serialize adds them.
		assertEquals("{\"type\":\"hash\",\"value\":\"abc123\"}", json);
		AdditionalData back = gson.fromJson(json, AdditionalData.class);
		assertEquals("hash", back.getType());
		assertEquals("abc123", back.getValue());
	}

	@Test
	public void messageRoundTrip() {
		Message message = new Message();
		message.addEntity(new Person(0, "Ann", "feed", Person.NameType.FULLNAME));
		message.setTargetList(new ArrayList<>(List.of(new Target("ACME", "feed"))));
		message.setAdditionalDataList(new ArrayList<>(List.of(new AdditionalData("hash", "abc123"))));
		message.addAuthor(new Author("CERT"));
		message.addTechnique(new Technique("phishing"));
		message.addAction(new Action("patch"));
		message.addCategory(new Category("malware", "model", "0.8"));

		// A full toJson and fromJson of a Message must keep each nested list and the subclass of
		// the entity inside it.
		Message back = gson.fromJson(gson.toJson(message), Message.class);

		assertEquals(Person.NameType.FULLNAME, ((Person) back.getEntityList().get(0)).getNameType());
		assertEquals("ACME", ((Target) back.getTargetList().get(0)).getValue());
		assertEquals("abc123", back.getAdditionalDataList().get(0).getValue());
		assertEquals("CERT", back.getAuthorList().get(0).getAuthor());
		assertEquals("phishing", back.getTechniqueList().get(0).getTechnique());
		assertEquals("patch", back.getActionList().get(0).getAction());
		// The weight comes back as the string "0.8", not as a parsed number.
		assertEquals("0.8", back.getCategoryList().get(0).getWeight());
	}
}
