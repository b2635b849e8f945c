/*
 * Models an IP address as an Entity tagged with a fixed type. Besides the usual constructors, it
 * has a factory that derives an address from a Url entity by resolving that URL's host.
 */
package com.quaredex.core.entities;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

public class IpAddress extends Entity implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private static String TYPE = "IP";
	
	public IpAddress(int start, String ip) {
		super(start, ip);
		this.type = TYPE;
	}
	
	public IpAddress(String ip, String from) {
		super(ip, from);
		this.type = TYPE;
	}
	
	public IpAddress(int start, String ip, String from) {
		super(start, ip, from);
		this.type = TYPE;
	}

	/**
	 * Parses the URL's expanded form, resolves its host through DNS and wraps the resulting
	 * address text, keeping the URL's start offset. It returns null after printing the stack trace
	 * when the text is not a valid URL or the host cannot be resolved.
	 */
	public static IpAddress createIpAddress(Url url, String from) {
		IpAddress ipAddress = null;
		try {
			InetAddress address = InetAddress.getByName(new URL(url.getExpandedUrl()).getHost());
			String ip = address.getHostAddress();
			ipAddress = new IpAddress(url.getStart(), ip, from);
		} catch (UnknownHostException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		
		return ipAddress;
	}
	
}
