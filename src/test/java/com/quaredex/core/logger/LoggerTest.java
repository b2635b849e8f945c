/*
 * Checks that Logger.error writes level, class name and message to System.err by capturing that
 * stream in a buffer.
 */
package com.quaredex.core.logger;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoggerTest {

	@Test
	public void errorReachesStandardError() {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			Logger.error(LoggerTest.class, "feed unreachable");
		} finally {
			// Restoring in finally keeps later error output intact even if the call throws.
			System.setErr(err);
		}
		assertTrue(out.toString().contains("ERROR com.quaredex.core.logger.LoggerTest - feed unreachable"));
	}
}
