// Stand-in for the app's content server (not available): serves the catalogue file and the
// skin textures and app icons in stubs/content over HTTP on this machine, for the app's start,
// Glide and the pack export.
package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class ContentServer {
    private static HttpServer running;

    // Starts serving root on the port of the content_server_url setting, once per process.
    public static synchronized void start(String serverUrl, File root) throws IOException {
        if (running != null) return;
        int port = URI.create(serverUrl).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        running = server;
    }

    public static synchronized void stop() {
        if (running != null) running.stop(0);
        running = null;
    }

    public static void main(String[] args) throws IOException {
        start(args[0], new File(args.length > 1 ? args[1] : "stubs/content"));
    }
}
