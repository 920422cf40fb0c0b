// Small working replacement for the patch's web server: /kv.txt answers the newest version it holds, and
// /sendidea.php keeps each idea it is sent (a URL-encoded form), with its name and version fields, and answers "Sended".
// The client reaches it as its HTTP proxy: -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT.
package web;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatchWebServer {
	public String version;
	/**
	 * Synchronized so other threads can read the ideas while the server's thread adds to them.
	 */
	public final List<Map<String, String>> ideas = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	public final HttpServer server;

	public PatchWebServer(int port, String version) throws IOException {
		this.version = version;
		// Bound to localhost only; a backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		// Reads the field on each request, so setting version later changes the answer without a
		// restart.
		server.createContext("/kv.txt", e -> answer(e, this.version));
		server.createContext("/sendidea.php", e -> {
			Map<String, String> idea = new HashMap<String, String>();
			// An empty body still gives one empty field, so the idea then holds an empty key with
			// an empty value.
			for (String field : read(e.getRequestBody()).split("&")) {
				// Limit 2 keeps any further '=' in the value: "a=b=c" gives a with "b=c". A
				// repeated name keeps its last value.
				String[] pair = field.split("=", 2);
				idea.put(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
			}
			ideas.add(idea);
			System.out.println("idea: " + idea);
			answer(e, "Sended");
		});
		server.start();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;)
			bytes.write(buffer, 0, n);
		return bytes.toString("UTF-8");
	}

	private static void answer(HttpExchange e, String text) throws IOException {
		byte[] body = text.getBytes("UTF-8");
		// An empty text gives length 0, which HttpServer takes as a chunked body; closing the
		// stream still ends it.
		e.sendResponseHeaders(200, body.length);
		try (OutputStream out = e.getResponseBody()) {
			out.write(body);
		}
	}

	/** Arguments: the port, then the newest version. */
	public static void main(String[] args) throws IOException {
		// Without a second argument the version is "162b43".
		new PatchWebServer(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "162b43");
		System.out.println("web stand-in on port " + args[0]);
	}
}
