/*
 * Stand-in for the club's server, JDK only. Start it with
 *     java stubs/server/club/ClubServer.java [port] [folder]
 * (port 8089 and folder stubs/server by default). POST /login takes userId, password and token as a
 * form, checks them against the folder's users.txt and answers with the account's state as JSON;
 * an accepted sign-in also gets the club's data, the rows in the folder's club_data.json.
 */
package club;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ClubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("Club server listening on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/login", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            byte[] answer = login(folder, form(exchange)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return server;
    }

    /**
     * users.txt holds a line a user: user id, password, state (ACCEPTED, RESET, UNVERIFIED or
     * REFUSED), member id, and for a refused account the reason.
     */
    static String login(Path folder, Map<String, String> form) throws IOException {
        String userId = form.getOrDefault("userId", "");
        String password = form.getOrDefault("password", "");
        if (form.getOrDefault("token", "").isEmpty()) {
            return answer("REFUSED", "This device has no push token");
        }
        for (String line : Files.readAllLines(folder.resolve("users.txt"), StandardCharsets.UTF_8)) {
            String[] fields = line.trim().split("\\s+", 5);
            if (line.startsWith("#") || fields.length < 4 || !fields[0].equals(userId)) {
                continue;
            }
            if (!fields[1].equals(password)) {
                break;
            }
            if (fields[2].equals("ACCEPTED")) {
                String data = new String(Files.readAllBytes(folder.resolve("club_data.json")), StandardCharsets.UTF_8);
                return "{\"status\":\"ACCEPTED\",\"message\":\"Welcome\",\"memberID\":" + Integer.parseInt(fields[3])
                        + ",\"data\":" + data + "}";
            }
            return answer(fields[2], fields.length > 4 ? fields[4] : fields[2]);
        }
        return answer("REFUSED", "Wrong user id or password");
    }

    private static String answer(String status, String message) {
        return "{\"status\":\"" + status + "\",\"message\":\"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }
}
