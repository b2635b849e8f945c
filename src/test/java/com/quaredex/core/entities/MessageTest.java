/*
 * Tests how Message computes its results and how it empties itself. setResults picks the result
 * category from weighted categories and the result target from the target list. The screenshot
 * list skips repeated ids, and destroy clears both the message and the objects added to it.
 */
package com.quaredex.core.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MessageTest {

	@Test
	public void resultCategoryDividesRepeatsAndKeepsPreviousWhenNoneIsPositive() {
		Message message = new Message();
		// zeus: 0.8, then 0.8/2, then 0.4/3; a mean (0.6) would beat spam's 0.5
		message.addCategory(new Category("zeus", "model", "0.8"));
		message.addCategory(new Category("zeus", "model", "0.6"));
		message.addCategory(new Category("zeus", "model", "0.4"));
		message.addCategory(new Category("spam", "model", "0.5"));
		// Repeated categories count for less with each repeat, so three zeus entries still lose to
		// a single spam at 0.5.
		message.setResults();
		assertEquals("spam", message.getResultCategory());

		// A list whose only weight is zero gives no positive score, so setResults leaves the
		// category from the previous call in place.
		message.setCategoryList(new ArrayList<>(List.of(new Category("zeus", "model", "0"))));
		message.setResults();
		assertEquals("spam", message.getResultCategory());
	}

	@Test
	public void resultTargetIsMostFrequentOrUndefined() {
		Message message = new Message();
		message.setResults();
		// An empty target list gives the literal "Undefined" rather than null.
		assertEquals("Undefined", message.getResultTarget());

		// A appears twice and B once, so A is the most frequent target.
		message.setTargetList(new ArrayList<>(List.of(new Target("A", "f"), new Target("B", "f"), new Target("A", "f"))));
		message.setResults();
		assertEquals("A", message.getResultTarget());
	}

	@Test
	public void screenshotIdsSkipRepeatsAndDestroyEmptiesLists() {
		Message message = new Message();
		message.addScreenshotId("s1");
		// A repeated id is ignored, so the list keeps a single entry.
		message.addScreenshotId("s1");
		assertEquals(List.of("s1"), message.getScreenshotList());

		Person person = new Person(0, "Ann", "f", Person.NameType.FULLNAME);
		Email email = new Email(0, "a@b.c", "f");
		OrganizationStatus status = new OrganizationStatus("IBM", MessageState.ALERT, MessageStatus.NEW, null);
		status.addTokenStatus(new TokenStatus(1, "zeus"));
		message.addEntity(List.of(person, email));
		message.addOrganizationStatusList(status);
		message.setTokenList(new ArrayList<>(List.of("zeus")));

		// destroy reaches into the held objects: entity and status fields become null, the
		// screenshot and token lists are emptied but stay non-null, and the entity and status
		// lists become null.
		message.destroy();

		assertTrue(message.getScreenshotList().isEmpty());
		assertTrue(message.getTokenList().isEmpty());
		assertNull(message.getEntityList());
		assertNull(message.getOrganizationStatusList());
		assertNull(person.getValue());
		assertNull(person.getNameType());
		assertNull(email.getFrom());
		assertNull(status.getIdOrganization());
	}
}
