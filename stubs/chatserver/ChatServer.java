package chatserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the chat server at http://www.chatservice.example/server/, which can't be had.
 * It keeps users and messages in memory and answers JSON with "success" 1 or 0. The app's URLs
 * reach it through the JVM's proxy setting (http.proxyHost, http.proxyPort).
 */
public class ChatServer
{
	/** The user id that stands for everyone. */
	private static final int TOUS = 1;

	private final HttpServer server;
	private final Map<String, Integer> idsByEmail = new HashMap<>();
	private final Map<Integer, JSONObject> users = new LinkedHashMap<>();
	private final List<JSONObject> messages = new ArrayList<>();

	/** One of the server's pages: its answer to a form. */
	private interface Page {
		JSONObject answer(Map<String, String> form) throws JSONException;
	}

	/** Starts on 127.0.0.1 at the given port, 0 for a free one. */
	public ChatServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/server/updateUser.php", exchange -> answer(exchange, this::updateUser));
		server.createContext("/server/postMessageWing.php", exchange -> answer(exchange, this::postMessage));
		server.createContext("/server/getListWing.php", exchange -> answer(exchange, this::list));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		ChatServer chat = new ChatServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("Chat server replacement on 127.0.0.1:" + chat.getPort()
				+ "; run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + chat.getPort());
	}

	private void answer(HttpExchange exchange, Page page) throws IOException {
		byte[] body;
		try {
			Map<String, String> form = readForm(exchange);
			synchronized (this) {
				body = page.answer(form).toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (JSONException | RuntimeException e) {
			body = "{\"success\":0}".getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The pairs of a form body (POST) or of the query string (GET). */
	private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
		String text = exchange.getRequestURI().getRawQuery();
		if (exchange.getRequestMethod().equals("POST")) {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			try (InputStream in = exchange.getRequestBody()) {
				in.transferTo(buffer);
			}
			text = buffer.toString(StandardCharsets.UTF_8);
		}
		Map<String, String> form = new HashMap<>();
		for (String pair : (text == null ? "" : text).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return form;
	}

	/** Mode 0 makes the user of an e-mail (the same e-mail, the same id); mode 1 sets a pseudo and an age. */
	private JSONObject updateUser(Map<String, String> form) throws JSONException {
		String email = form.getOrDefault("email", "");
		if ("0".equals(form.get("mode")) && !email.isEmpty()) {
			Integer id = idsByEmail.get(email);
			if (id == null) {
				id = idsByEmail.size() + 2;
				idsByEmail.put(email, id);
				users.put(id, new JSONObject().put("iduser", id));
			}
			return new JSONObject().put("success", 1).put("iduser", id);
		}
		if ("1".equals(form.get("mode"))) {
			JSONObject user = users.get(Integer.parseInt(form.get("iduser")));
			if (user != null) {
				user.put("pseudo", form.get("pseudo")).put("age", form.get("age"));
				return new JSONObject().put("success", 1);
			}
		}
		return new JSONObject().put("success", 0);
	}

	/** Stores a message from a known user. */
	private JSONObject postMessage(Map<String, String> form) throws JSONException {
		int from = Integer.parseInt(form.get("fromuser"));
		if (!users.containsKey(from)) return new JSONObject().put("success", 0);
		messages.add(new JSONObject().put("fromuser", from)
				.put("fromuserpseudo", form.get("fromuserpseudo"))
				.put("touser", Integer.parseInt(form.get("touser")))
				.put("touserpseudo", form.get("touserpseudo"))
				.put("message", form.get("message")));
		return new JSONObject().put("success", 1);
	}

	/** The users with a pseudo, and the messages of one user: received, sent and shared. */
	private JSONObject list(Map<String, String> form) throws JSONException {
		int iduser = Integer.parseInt(form.get("iduser"));
		JSONArray withPseudo = new JSONArray();
		for (JSONObject user : users.values()) {
			if (user.has("pseudo")) withPseudo.put(user);
		}
		JSONArray recus = new JSONArray(), envoyes = new JSONArray(), partages = new JSONArray();
		for (JSONObject message : messages) {
			int from = message.getInt("fromuser"), to = message.getInt("touser");
			if (to == iduser || (to == TOUS && from != iduser)) recus.put(message);
			if (from == iduser) envoyes.put(message);
			if (to == TOUS) partages.put(message);
		}
		return new JSONObject().put("success", 1).put("users", withPseudo)
				.put("messagesrecus", recus).put("messagesenvoyes", envoyes).put("messagespartages", partages);
	}
}
