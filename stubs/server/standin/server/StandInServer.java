/* Stand-in for the app's backend (not available here): a small working server on 127.0.0.1 that
 * answers the backend's endpoints under /api/ from an in-memory store loaded from seed.json, plus
 * the version-check JSON, the vehicle photos and a Pusher stand-in (pusherHostPort()). Start it in
 * a test or a run with start(), point the app's backend setting at apiUrl(); or run main() for a
 * server on its own. */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** A request the server received. */
    public static final class RecordedRequest {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        RecordedRequest(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }

        @Override public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final Store store;
    private final HttpServer http;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<RecordedRequest>());
    private final Views views;
    private final PusherEndpoint pusher;
    private final MapsEndpoint maps;

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.views = new Views(store, baseUrl());
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        UsersHandler.register(router);
        VehiclesHandler.register(router);
        RentalsHandler.register(router);
        SiteHandler.register(router);
        DriverHandler.register(router);
        OwnerHandler.register(router);
        MapsHandler.register(router);
        BookingHandler.register(router);
        VehicleOwnerHandler.register(router);
        this.pusher = new PusherEndpoint();
        this.maps = new MapsEndpoint(this::serve);
        store.bookings.publisher = pusher;
        http.createContext("/", this::handle);
        http.setExecutor(executor);
    }

    /** A server on an ephemeral port with the seed's data. */
    public static StandInServer start() {
        return start(0, Store.fromSeed());
    }

    public static StandInServer start(int port, Store store) {
        try {
            StandInServer server = new StandInServer(port, store);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("The stand-in server could not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        pusher.stop();
        maps.stop();
        executor.shutdownNow();
    }

    /** http://127.0.0.1:&lt;port&gt;/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The backend's base, in place of https://www.rental-service.example/api/ */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** The Pusher stand-in's WebSocket endpoint as host:port, for the app's melvatia.pusherHost setting. */
    public String pusherHostPort() {
        return pusher.hostPort();
    }

    /** The Maps web services' base, in place of https://maps.googleapis.com/maps/api/ (see MapsEndpoint). */
    public String mapsApiUrl() {
        return maps.baseUrl() + "maps/api/";
    }

    /** A request from MapsEndpoint, recorded and routed as the others are. */
    private Reply serve(String method, String path, String query, Map<String, String> headers, byte[] body) {
        Call call = new Call(method, path, query, headers, body, store, views);
        requests.add(new RecordedRequest(call.method, path, query, call.bodyText(), headers));
        synchronized (store) {
            try {
                return router.dispatch(call);
            } catch (RuntimeException e) {
                return Reply.json(500, new ApiError(500, "internal_error", String.valueOf(e), null).body());
            }
        }
    }

    public Store store() {
        return store;
    }

    /** The requests received so far, oldest first. */
    public List<RecordedRequest> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            Call call = new Call(exchange.getRequestMethod(), path, query, headers, body, store, views);
            requests.add(new RecordedRequest(call.method, path, query, call.bodyText(), headers));
            Reply reply;
            synchronized (store) {
                try {
                    reply = router.dispatch(call);
                } catch (RuntimeException e) {
                    reply = Reply.json(500, new ApiError(500, "internal_error", String.valueOf(e), null).body());
                }
            }
            if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            for (Map.Entry<String, String> h : reply.headers.entrySet()) exchange.getResponseHeaders().set(h.getKey(), h.getValue());
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** Runs the server on its own: the port is args[0], else -Dstandin.port, else ephemeral. Stops with the process. */
    public static void main(String[] args) throws InterruptedException {
        String port = args.length > 0 ? args[0] : System.getProperty("standin.port", "0");
        StandInServer server = start(Integer.parseInt(port), Store.fromSeed());
        System.out.println("Stand-in backend at " + server.apiUrl() + " (version check: " + server.baseUrl()
                + "version_check/android.json, Pusher for melvatia.pusherHost: " + server.pusherHostPort() + ")");
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
