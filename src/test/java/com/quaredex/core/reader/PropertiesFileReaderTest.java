/*
 * Checks PropertiesFileReader.getValue on a temporary file: it returns the value of a key, and
 * null rather than an exception when the file does not exist.
 */
package com.quaredex.core.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesFileReaderTest {

	/**
	 * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsValueAndGivesNullForMissingFile() throws Exception {
		File file = folder.newFile("core.properties");
		Files.write(file.toPath(), List.of("lang=en", "threshold=0.5"));

		assertEquals("0.5", PropertiesFileReader.getValue(file.getPath(), "threshold"));
		assertNull(PropertiesFileReader.getValue(new File(folder.getRoot(), "none").getPath(), "lang"));
	}
}
