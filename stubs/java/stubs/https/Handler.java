/*
 * Stand-in setting, not part of IACompanion: the https handler that the JVM takes with
 * -Djava.protocol.handler.pkgs=stubs. It sends each https request, with its path and query, to the
 * stand-in for the publisher's servers (stubs.PublisherServers) on 127.0.0.1, at the port that the
 * system property stubs.port gives.
 */
package stubs.https;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {

	@Override
	protected URLConnection openConnection( URL _url ) throws IOException {
		return new URL("http", "127.0.0.1", Integer.getInteger("stubs.port", 0), _url.getFile()).openConnection();
	}

	@Override
	protected int getDefaultPort() {
		return 443;
	}

}
