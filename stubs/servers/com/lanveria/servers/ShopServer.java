package com.lanveria.servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * STAND-IN, not the real shop server: serves the market's catalogue (get_product.php, GET) on
 * 127.0.0.1 as {"RET":0,"LIST":[{productId, productbuy, productBj, productIcon, productName,
 * productTip}]}: the VIP cards and props the client has icons for. Orders and payment notices
 * (create_order.php, pay_order.php) are answered by PhpServer under /pay/, which sells and keeps
 * the goods of this same catalogue (the room shop's too).
 */
public class ShopServer {

	/**
	 * The catalogue: productId (= productbuy and icon), price, name, tip, and where it is sold:
	 * "market" (price in the platform's money) or "room" (PhpServer's room shop, price in chips).
	 * The VIP cards' ids are the VIP levels they give.
	 */
	static final String[][] PRODUCTS = {
			{"1", "4.99", "VIP Silver", "VIP for 30 days", "market"},
			{"2", "9.99", "VIP Gold", "VIP for 30 days, more daily chips", "market"},
			{"53", "0.99", "Happy faces", "A pack of animated faces", "market"},
			{"37", "1.99", "Kick card", "Start a vote to kick a player", "market"},
			{"33", "200", "Relief chips", "5000 chips when broke", "room"},
			{"61", "500", "Lucky charm", "Double experience for a day", "room"},
	};

	/** The catalogue's row of a product id, or null. */
	static String[] product(int id) {
		for (String[] p : PRODUCTS) {
			if (p[0].equals("" + id)) {
				return p;
			}
		}
		return null;
	}

	private final HttpServer http;

	public ShopServer() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/get_product.php", this::handle);
		http.start();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + http.getAddress().getPort() + path;
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		try {
			JSONArray list = new JSONArray();
			for (String[] p : PRODUCTS) {
				if (!p[4].equals("market")) {
					continue;
				}
				list.put(new JSONObject().put("productId", p[0]).put("productbuy", p[0]).put("productBj", p[1])
						.put("productIcon", p[0]).put("productName", p[2]).put("productTip", p[3]));
			}
			body = new JSONObject().put("RET", 0).put("LIST", list).toString().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		ex.getResponseHeaders().set("Content-Type", "application/json");
		ex.sendResponseHeaders(200, body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}
}
