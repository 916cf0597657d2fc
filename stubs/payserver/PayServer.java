package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the payment server, a billing service that is not rebuilt: a plain HTTP server on
 * loopback that creates orders and answers their state. Every order stays unpaid unless a test calls
 * 标记已付; no request can mark one paid.
 * POST /order (form fields order, goodsId, goodsName, id, name, key, type) answers {"url": the payment page};
 * GET /query?order= answers the order's fields and "paid", or 404 for an unknown order.
 */
public class PayServer {

	/** The orders by number, each with its form fields and "paid". */
	public static final Map<String, Map<String, String>> 订单 = new ConcurrentHashMap<String, Map<String, String>>();
	private static HttpServer server;

	public static void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			try {
				处理(exchange);
			} catch (JSONException e) {
				throw new IOException(e);
			}
		});
		server.start();
	}

	public static void stop() {
		server.stop(0);
		订单.clear();
	}

	/** Only a test's own call marks an order paid. */
	public static void 标记已付(String 订单号) {
		订单.get(订单号).put("paid", "true");
	}

	private static void 处理(HttpExchange exchange) throws IOException, JSONException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> 字段 = 解析(exchange.getRequestURI().getRawQuery());
		if ("POST".equals(exchange.getRequestMethod())) {
			字段 = 解析(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
		}
		int code = 200;
		String body;
		Map<String, String> 这单 = 字段.get("order") == null ? null : 订单.get(字段.get("order"));
		if (path.equals("/order") && 字段.get("order") != null) {
			字段.put("paid", "false");
			订单.put(字段.get("order"), 字段);
			body = new JSONObject().put("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/pay?order=" + 字段.get("order")).toString();
		} else if (path.equals("/query") && 这单 != null) {
			JSONObject 回答 = new JSONObject(这单);
			body = 回答.put("paid", Boolean.parseBoolean(这单.get("paid"))).toString();
		} else if (path.equals("/pay") && 这单 != null) {
			body = "order " + 字段.get("order") + ", " + 这单.get("name") + ", paid: " + 这单.get("paid");
		} else {
			code = 404;
			body = "no such order";
		}
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(code, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static Map<String, String> 解析(String 表单) throws IOException {
		Map<String, String> 字段 = new HashMap<String, String>();
		if (表单 == null) return 字段;
		for (String 项 : 表单.split("&")) {
			int i = 项.indexOf('=');
			if (i > 0) 字段.put(URLDecoder.decode(项.substring(0, i), "UTF-8"), URLDecoder.decode(项.substring(i + 1), "UTF-8"));
		}
		return 字段;
	}
}
