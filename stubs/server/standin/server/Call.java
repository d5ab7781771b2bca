/* Stand-in for the app's backend (not available here): one request as a handler sees it (method,
 * path and its parameters, query, headers, JSON body, the caller found from Auth-Token). */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final String method;
    public final String path;
    public final Map<String, List<String>> query;
    /** Header names in lower case, first value. */
    public final Map<String, String> headers;
    public final byte[] body;
    final Map<String, String> params = new HashMap<>();
    final Store store;
    final Views views;
    private JsonObject json;

    Call(String method, String path, String rawQuery, Map<String, String> headers, byte[] body, Store store, Views views) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.store = store;
        this.views = views;
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> out = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return out;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; an empty body is an empty object. */
    public JsonObject json() {
        if (json == null) {
            String text = bodyText().trim();
            try {
                JsonElement e = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                if (!e.isJsonObject()) throw new JsonParseException("not an object");
                json = e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw new ApiError(400, "invalid_json", "The body is not a JSON object", null);
            }
        }
        return json;
    }

    /** The body's object under key; a 422 when it is missing. */
    JsonObject part(String key) {
        JsonElement e = json().get(key);
        if (e == null || !e.isJsonObject()) throw ApiError.invalid(key + "_missing", key + " is missing", key);
        return e.getAsJsonObject();
    }

    String param(String name) {
        return params.get(name);
    }

    /** A numeric path parameter; a 404 when it is not a number. */
    int id(String name) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.notFound(name);
        }
    }

    String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> queryAll(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.<String>emptyList() : values;
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The caller, from the Auth-Token header; a 401 when there is none or it is unknown. */
    Store.User user() {
        Store.User user = store.userByToken(header("Auth-Token"));
        if (user == null) throw ApiError.unauthorized();
        return user;
    }

    /** The caller when a token is sent (an unknown one is still a 401), else null. */
    Store.User userIfAny() {
        return header("Auth-Token") == null ? null : user();
    }
}
