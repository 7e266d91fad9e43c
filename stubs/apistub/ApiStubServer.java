// Stand-in: the app's API server, on 127.0.0.1. It answers the one call the app makes,
// GET tool-appbase-service/open/common/getTimeStamp/prdId={prdId}/{channel}, with the response
// envelope (code, msg, data) holding this server's current time in milliseconds.
// Run: java -cp target/classes apistub.ApiStubServer [port]
package apistub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class ApiStubServer {
    private static final Pattern TIME_STAMP =
            Pattern.compile("/tool-appbase-service/open/common/getTimeStamp/prdId=[^/]+/[^/]+");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && TIME_STAMP.matcher(exchange.getRequestURI().getPath()).matches();
            String body = found
                    ? "{\"code\":200,\"msg\":\"success\",\"data\":\"" + System.currentTimeMillis() + "\"}"
                    : "{\"code\":404,\"msg\":\"not found\",\"data\":null}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("API stub on http://127.0.0.1:" + port + "/");
    }
}
