/*
 * Checks that Tokenizer.setTokens puts the alert description's tokens, in order, into the
 * message's token list.
 */
package com.quaredex.core.tokenizer;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.quaredex.core.entities.Message;

public class TokenizerTest {

	@Test
	public void splitsDescriptionIntoTokensInOrder() {
		Message message = new Message();
		message.setAlertDescription("Zeus hit ACME servers. Patch now.");

		Tokenizer.setTokens(message);

		// Sentence periods become separate tokens instead of staying attached to words.
		assertEquals(List.of("Zeus", "hit", "ACME", "servers", ".", "Patch", "now", "."), message.getTokenList());
	}
}
