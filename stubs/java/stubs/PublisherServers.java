/*
 * Stand-in for the publisher's servers (www.publisher.example, its download mirrors and its AI server),
 * which can't be had here; not part of IACompanion. It serves the files below a folder (stubs/www) by
 * their path, whatever the host, and answers at the AI server's path as the real one does: units left,
 * days left, then the answer. It keeps in memory the units and days left on each ESREF code; no code has
 * any at the start, so every answer is unpaid. Only a test's own call to credit() gives a code units.
 * No model runs here: a text model answers an HTML page that holds the instruction it got, an image
 * model an image address made from the instruction.
 * Start: java -cp target/test-classes stubs.PublisherServers PORT stubs/www
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class PublisherServers {

	private static final String AI_PATH = "/AI/ai.aspx";

	private final HttpServer m_server;
	private final File m_www;
	private final Map<String, int[]> m_codes = new HashMap<String, int[]>(); // ESREF -> { units, days }

	public PublisherServers( int _iPort , File _www ) throws IOException {
		m_www = _www;
		m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), _iPort), 0);
		m_server.createContext("/", this::handle);
		m_server.start();
	}

	public static void main( String[] args ) throws IOException {
		new PublisherServers(Integer.parseInt(args[0]), new File(args[1]));
	}

	public int getPort() { return m_server.getAddress().getPort(); }

	public void stop() { m_server.stop(0); }

	/**
	 * Credits a code with units for some days (a test's own call: nothing else credits a code)
	 */
	public synchronized void credit( String _sESREF , int _iUnits , int _iDays ) {
		m_codes.put(_sESREF, new int[] { _iUnits, _iDays });
	}

	private void handle( HttpExchange _exchange ) throws IOException {
		int iStatus = 200;
		byte[] body;
		String sPath = _exchange.getRequestURI().getPath();
		File file = new File(m_www, sPath);
		if( sPath.equals(AI_PATH) )
			body = ai(_exchange).getBytes(StandardCharsets.UTF_8);
		else if( !sPath.contains("..") && file.isFile() )
			body = Files.readAllBytes(file.toPath());
		else {
			iStatus = 404;
			body = "Not found".getBytes(StandardCharsets.UTF_8);
		}
		_exchange.sendResponseHeaders(iStatus, body.length);
		try (OutputStream out = _exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private synchronized String ai( HttpExchange _exchange ) throws IOException {
		String sData = _exchange.getRequestMethod().equals("GET") ? _exchange.getRequestURI().getRawQuery()
				: new String(_exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> fields = new HashMap<String, String>();
		for( String sField : (sData == null ? "" : sData).split("&") ) {
			String[] pair = sField.split("=", 2);
			fields.put(pair[0], pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
		}
		int[] code = m_codes.get(fields.get("ESREF"));
		if( code == null || code[0] <= 0 )
			return "0\n0\n";
		String sAI = fields.getOrDefault("AI", "");
		if( sAI.equals("COUNT") )
			return code[0] + "\n" + code[1] + "\n";
		code[0]--;
		String sInstruction = fields.getOrDefault("INSTRUCTION", "");
		String sAnswer = "<html><body>" + sInstruction + "</body></html>";
		if( sAI.equals("OPENAI_DALLE2") || sAI.equals("OPENAI_DALLE3") ) {
			String sName = sInstruction.replace(" (HTML)", "").trim().replaceAll("[^A-Za-z0-9]+", "-");
			sAnswer = sName.isEmpty() ? "ERROR_INVALID_REQUEST"
					: "https://images.publisher.example/img-" + sName + ".png?st=" + code[0];
		}
		return code[0] + "\n" + code[1] + "\n" + sAnswer;
	}

}
