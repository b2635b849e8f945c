/*
 * Tests IpAddress.createIpAddress and Url.getExpandedUrl. The cases are an IP taken from a Url's
 * expanded form, a null result for text that is not a URL, no connection made for a loopback URL,
 * and a redirect loop that still ends. Every socket is on loopback, and one test routes HTTP
 * through a local proxy set by system properties.
 */
package com.quaredex.core.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class IpAddressTest {

	@Test
	public void createsAddressFromExpandedUrlOrNullWhenMalformed() {
		// The host comes from the expanded URL, not the short value "lo", and the port is dropped;
		// start 9 comes from the Url and the source from the second argument.
		IpAddress ip = IpAddress.createIpAddress(new Url(9, "lo", "http://127.0.0.1:8080/a", "f"), "resolver");
		assertEquals("127.0.0.1", ip.getValue());
		assertEquals(9, ip.getStart());
		assertEquals("resolver", ip.getFrom());

		assertNull(IpAddress.createIpAddress(new Url(9, "lo", "no url", "f"), "resolver"));
	}

	@Test
	public void loopbackUrlIsNotRequested() throws Exception {
		// Port 0 lets the system choose a free port, and a backlog of 1 is enough since no
		// connection is expected.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			String url = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/a";
			assertEquals(url, Url.getExpandedUrl(url));
			// Accept waits at most 200 ms, so a timeout shows that expansion returned the input
			// unchanged without connecting.
			server.setSoTimeout(200);
			try {
				server.accept().close();
				fail("the loopback URL was requested");
			} catch (SocketTimeoutException e) {
				// nothing connected
			}
		}
	}

	@Test(timeout = 10000)
	public void redirectCycleEnds() throws Exception {
		// A local proxy answers for a public documentation address, so no outside host is contacted.
		HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		proxy.createContext("/", exchange -> {
			// Requests alternate /a to /b to /a, each a 302 with no body (length -1), so the
			// redirects never resolve.
			String next = exchange.getRequestURI().getPath().equals("/a") ? "/b" : "/a";
			exchange.getResponseHeaders().add("Location", "http://192.0.2.1" + next);
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		proxy.start();
		// These properties send Java's HTTP requests through the local server; the finally block
		// clears them so later tests do not inherit the proxy.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
		try {
			// The loop must be cut off and the original URL returned; the 10-second timeout fails
			// the test if expansion keeps following redirects.
			assertEquals("http://192.0.2.1/a", Url.getExpandedUrl("http://192.0.2.1/a"));
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			proxy.stop(0);
		}
	}
}
