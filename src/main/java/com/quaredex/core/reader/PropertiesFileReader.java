package com.quaredex.core.reader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Class that will read the information from the properties file
 *
 */

public class PropertiesFileReader {

	/**
	 * Shared static field that is replaced on every call; getValue is synchronized so concurrent
	 * callers do not overwrite each other.
	 */
	private static Properties configurations;

	private static Properties readProperties(String filePath){
		Properties prop = new Properties();	
		File file = new File(filePath);
		try (InputStream inFileProp = new FileInputStream(file)) {
			prop.load(inFileProp);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return prop;
	}

	/**
	 * The file is read again on every lookup; a missing file returns an empty Properties, so the
	 * result is null.
	 */
	public static synchronized String getValue(String filePath, String field){
		configurations = readProperties(filePath);
		return configurations.getProperty(field);
	}

}
