// Stand-in for the app's catalogue server: a plain HTTP file server on localhost that serves
// the folder stubs/www (the catalogue apps.json and the wallpapers under thumbnails/ and full/).
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FileServer {

    public static final int PORT = 8765;

    public static void start() throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        } catch (BindException e) {
            return; // already serving
        }
        server.createContext("/", exchange -> {
            File file = new File("stubs/www", exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
