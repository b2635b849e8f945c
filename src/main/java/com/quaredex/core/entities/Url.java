package com.quaredex.core.entities;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

/**
 * A URL entity; constructors without an expanded URL resolve it over the network while the object
 * is being built.
 */
public class Url extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static String TYPE="URL";
    protected String expandedUrl;

    /**
     * Construction blocks on HTTP requests made by getExpandedUrl.
     */
    public Url(int start, String url) {
        super(start, url);
        this.type = TYPE;
        this.expandedUrl = Url.getExpandedUrl(url);
    }

    public Url(String url, String from){
        super(url, from);
        this.expandedUrl = Url.getExpandedUrl(url);
        this.type = TYPE;
    }

    public Url(int start, String url, String from) {
        super(start, url, from);
        this.expandedUrl = Url.getExpandedUrl(url);
        this.type = TYPE;
    }

    /**
     * Takes the expanded URL as given, with no network access.
     */
    public Url(String url, String expandedUrl, String from){
        super(url, from);
        this.expandedUrl = expandedUrl;
        this.type = TYPE;
    }

    public Url(int start, String url, String expandedUrl, String from) {
        super(start, url, from);
        this.expandedUrl = expandedUrl;
        this.type = TYPE;
    }

    public void destroy(){
        super.destroy();
        this.expandedUrl = null;
    }

    public String getUrl() {
        return this.value;
    }

    public String getExpandedUrl() {
        return this.expandedUrl;
    }

 
    // Follows redirects between public hosts until no further location is given, a URL repeats or the URL
    // reaches 50 characters
    public static String getExpandedUrl(String shortUrl){
        String longUrl = shortUrl;
        HttpURLConnection urlConnection = null;
        URL url = null;
        Set<String> visited = new HashSet<>();
        // Any value not starting with "http" gets the prefix; "https" values match and keep their
        // scheme.
        if (!shortUrl.startsWith("http")){
            shortUrl = "http://"+shortUrl;
        }
        try {
            // At least one request is made; the loop ends on a missing or non-http location, on a
            // URL already requested, or once the result reaches 50 characters.
            do {
                url = new URL(shortUrl);
                // Hosts resolving to local or private addresses are never requested, and the last
                // accepted URL is returned, as it is when a redirect leads back to a requested URL.
                if (isInternalHost(url) || !visited.add(shortUrl)) {
                    break;
                }
                urlConnection = (HttpURLConnection) url.openConnection();
                // Redirects are read one at a time so each new host is checked before it is
                // contacted.
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.setConnectTimeout(1000);
                urlConnection.setReadTimeout(3000);
                // A relative location does not start with "http", so it ends the loop and is not
                // adopted.
                shortUrl = urlConnection.getHeaderField("location");
                if (shortUrl != null && shortUrl.startsWith("http")){
                    longUrl = shortUrl;
                }
                urlConnection.disconnect();
            } while(shortUrl != null && shortUrl.startsWith("http") && longUrl.length()<50);

        } catch (MalformedURLException e1) {
            // On any failure the last URL accepted so far is returned, or the original input if
            // none was.
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        return longUrl;
    }

    /**
     * True if any address of the host is wildcard, loopback, link-local, site-local, multicast or
     * IPv6 unique-local (fc00::/7). An empty host also counts as internal.
     */
    private static boolean isInternalHost(URL url) throws UnknownHostException {
        String host = url.getHost();
        if (host == null || host.isEmpty()) {
            return true;
        }
        // Name resolution may throw UnknownHostException, which getExpandedUrl handles as an
        // IOException.
        for (InetAddress address : InetAddress.getAllByName(host)) {
            if (address.isAnyLocalAddress() || address.isLoopbackAddress()
                    || address.isLinkLocalAddress() || address.isSiteLocalAddress()
                    || address.isMulticastAddress()
                    || (address instanceof Inet6Address && (address.getAddress()[0] & 0xfe) == 0xfc)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public String getType() {
        return type;
    }
}
