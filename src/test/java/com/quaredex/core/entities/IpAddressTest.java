package com.quaredex.core.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class IpAddressTest {

	@Test
	public void createsAddressFromExpandedUrlOrNullWhenMalformed() {
		IpAddress ip = IpAddress.createIpAddress(new Url(9, "lo", "http://127.0.0.1:8080/a", "f"), "resolver");
		assertEquals("127.0.0.1", ip.getValue());
		assertEquals(9, ip.getStart());
		assertEquals("resolver", ip.getFrom());

		assertNull(IpAddress.createIpAddress(new Url(9, "lo", "no url", "f"), "resolver"));
	}

	@Test
	public void loopbackUrlIsNotRequested() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/a";
			assertEquals(url, Url.getExpandedUrl(url));
			server.setSoTimeout(200);
			try {
				server.accept().close();
				fail("the loopback URL was requested");
			} catch (SocketTimeoutException e) {
				// nothing connected
			}
		}
	}
}
