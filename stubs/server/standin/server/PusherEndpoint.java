/* Stand-in for Pusher's server (not available here): a small WebSocket endpoint on 127.0.0.1 that
 * speaks the few Pusher protocol messages the real pusher-java-client needs: the RFC 6455
 * handshake on /app/<key>, pusher:connection_established, pusher:subscribe answered with
 * pusher_internal:subscription_succeeded, pusher:ping with pusher:pong, and the events the backend
 * publishes on a channel (kept until the channel has a subscriber, then delivered to it). Text
 * frames only; no library. */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class PusherEndpoint implements Bookings.Publisher {
    private static final String WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket serverSocket;
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    /** Events published on channels nobody listens to yet: {channel, event, data}. */
    private final List<String[]> waiting = new ArrayList<>();
    private final AtomicInteger socketIds = new AtomicInteger();

    PusherEndpoint() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(this::accept, "stand-in-pusher").start();
    }

    /** host:port, the value of the app's melvatia.pusherHost setting. */
    String hostPort() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Connection c : connections) c.close();
    }

    /**
     * An event goes to every connection subscribed to the channel, and is queued only when none
     * is; the queue is emptied at the next subscribe to that channel. This is unlike Pusher, which
     * keeps no events for a channel without subscribers and drops them.
     */
    @Override public synchronized void publish(String channel, String event, String data) {
        boolean delivered = false;
        for (Connection c : connections) {
            if (c.channels.contains(channel)) {
                c.sendEvent(event, channel, data);
                delivered = true;
            }
        }
        if (!delivered) waiting.add(new String[] {channel, event, data});
    }

    private synchronized void subscribed(Connection c, String channel) {
        c.channels.add(channel);
        // Every channel name succeeds here, including private- and presence- ones, and the auth
        // field of the subscribe data is ignored. Pusher instead answers pusher:subscription_error
        // for a private or presence channel without a valid signature, and sends member data
        // rather than an empty object for presence channels.
        c.sendEvent("pusher_internal:subscription_succeeded", channel, "{}");
        for (int i = 0; i < waiting.size(); i++) {
            String[] e = waiting.get(i);
            if (e[0].equals(channel)) {
                c.sendEvent(e[1], channel, e[2]);
                waiting.remove(i--);
            }
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Connection c = new Connection(socket);
                connections.add(c);
                daemon(c::run, "stand-in-pusher-connection").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private final class Connection {
        final Socket socket;
        final Set<String> channels = new HashSet<>();

        Connection(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try {
                InputStream in = socket.getInputStream();
                if (!handshake(in)) return;
                String socketId = socketIds.incrementAndGet() + "." + socket.getPort();
                sendEvent("pusher:connection_established", null,
                        Json.obj("socket_id", socketId, "activity_timeout", 120).toString());
                DataInputStream frames = new DataInputStream(in);
                while (true) {
                    int first = frames.readUnsignedByte();
                    int second = frames.readUnsignedByte();
                    long length = second & 0x7f;
                    if (length == 126) length = frames.readUnsignedShort();
                    else if (length == 127) length = frames.readLong();
                    byte[] mask = new byte[4];
                    if ((second & 0x80) != 0) frames.readFully(mask);
                    byte[] payload = new byte[(int) length];
                    frames.readFully(payload);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    int opcode = first & 0x0f;
                    if (opcode == 0x8) {
                        frame(0x8, payload);
                        return;
                    } else if (opcode == 0x9) {
                        frame(0xA, payload);
                    } else if (opcode == 0x1) {
                        message(new String(payload, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException | RuntimeException e) {
                // the client went away
            } finally {
                close();
            }
        }

        /** Reads the HTTP upgrade request and answers 101 with the key's accept value. */
        private boolean handshake(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int matched = 0;
            while (matched < 4) {
                int b = in.read();
                if (b < 0) return false;
                head.write(b);
                matched = b == "\r\n\r\n".charAt(matched) ? matched + 1 : b == '\r' ? 1 : 0;
            }
            String request = head.toString("ISO-8859-1");
            String key = null;
            for (String line : request.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(colon + 1).trim();
            }
            OutputStream out = socket.getOutputStream();
            // Only the path prefix and the Sec-WebSocket-Key header are checked; the app key after
            // /app/ is accepted whatever it is. Pusher refuses an unknown app key with a
            // pusher:error event.
            if (key == null || !request.startsWith("GET /app/")) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WEBSOCKET_GUID).getBytes(StandardCharsets.US_ASCII)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return true;
        }

        /** pusher:subscribe, pusher:unsubscribe, pusher:ping; data is an object or a JSON string. */
        private void message(String text) {
            JsonObject m = new JsonParser().parse(text).getAsJsonObject();
            String event = Json.str(m, "event");
            JsonElement data = m.get("data");
            JsonObject d = data == null || data.isJsonNull() ? new JsonObject()
                    : data.isJsonObject() ? data.getAsJsonObject() : new JsonParser().parse(data.getAsString()).getAsJsonObject();
            if ("pusher:subscribe".equals(event)) {
                subscribed(this, Json.str(d, "channel"));
            } else if ("pusher:unsubscribe".equals(event)) {
                synchronized (PusherEndpoint.this) {
                    channels.remove(Json.str(d, "channel"));
                }
            } else if ("pusher:ping".equals(event)) {
                sendEvent("pusher:pong", null, "{}");
            }
        }

        /** {"event", "channel", "data"} with data as a JSON string, as Pusher sends it. */
        void sendEvent(String event, String channel, String data) {
            frame(0x1, Json.obj("event", event, "channel", channel, "data", data).toString().getBytes(StandardCharsets.UTF_8));
        }

        private synchronized void frame(int opcode, byte[] payload) {
            try {
                ByteArrayOutputStream f = new ByteArrayOutputStream();
                f.write(0x80 | opcode);
                if (payload.length < 126) {
                    f.write(payload.length);
                } else if (payload.length < 65536) {
                    f.write(126);
                    f.write(payload.length >> 8);
                    f.write(payload.length);
                } else {
                    f.write(127);
                    for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)));
                }
                f.write(payload);
                OutputStream out = socket.getOutputStream();
                out.write(f.toByteArray());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            connections.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
