/* Stand-in for the Google Maps web services' host (not available here): a plain HTTP/1.1 endpoint
 * on 127.0.0.1 for the app's melvatia.mapsApiUrl setting. Google's host takes request targets
 * with characters java.net.URI refuses (the app sends components=country:fr|country:gp|... with
 * the bars as they are), which the JDK HttpServer answers with a 400 before any handler; this
 * endpoint reads the request line itself and hands the request to the same routes (MapsHandler).
 * One request per connection (Connection: close). */
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class MapsEndpoint {
    interface Server {
        Reply serve(String method, String path, String query, Map<String, String> headers, byte[] body);
    }

    private final ServerSocket serverSocket;
    private final Server server;

    MapsEndpoint(Server server) throws IOException {
        this.server = server;
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "stand-in-maps");
        accept.setDaemon(true);
        accept.start();
    }

    /** http://127.0.0.1:&lt;port&gt;/ */
    String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort() + "/";
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread t = new Thread(() -> answer(socket), "stand-in-maps-request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String[] requestLine = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = new byte[headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0];
            for (int read = 0, n; read < body.length && (n = in.read(body, read, body.length - read)) > 0; ) read += n;
            Reply reply;
            if (requestLine.length < 3) {
                reply = Reply.json(400, new ApiError(400, "bad_request", "Bad request line", null).body());
            } else {
                String target = requestLine[1];
                int q = target.indexOf('?');
                reply = server.serve(requestLine[0], q < 0 ? target : target.substring(0, q), q < 0 ? null : target.substring(q + 1), headers, body);
            }
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(reply.status).append(reply.status < 400 ? " OK" : " Error").append("\r\n");
            if (reply.contentType != null) head.append("Content-Type: ").append(reply.contentType).append("\r\n");
            for (Map.Entry<String, String> h : reply.headers.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
            head.append("Content-Length: ").append(reply.body.length).append("\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // the client went away or sent no request
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) if (c != '\r') bytes.write(c);
        return new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
