/* Stand-in for the app's backend (not available here): the answer a handler gives (status, body,
 * content type). */
package standin.server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

public final class Reply {
    final int status;
    final byte[] body;
    final String contentType;
    /** Extra response headers (Location of a redirect). */
    final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

    private Reply(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    static Reply json(int status, JsonElement json) {
        return new Reply(status, json.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static Reply ok(JsonElement json) {
        return json(200, json);
    }

    static Reply created(JsonElement json) {
        return json(201, json);
    }

    /** No body: Retrofit's Void answers. */
    static Reply noContent() {
        return new Reply(204, new byte[0], null);
    }

    /** A 302 to another page (a page that sends the browser on). */
    static Reply redirect(String location) {
        Reply reply = new Reply(302, new byte[0], null);
        reply.headers.put("Location", location);
        return reply;
    }

    static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, data, contentType);
    }
}
