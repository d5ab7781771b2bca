/* Stand-in for the app's backend (not available here): an error answer in the backend's error body,
 * {"errors":[{"code","title","detail","source"}]}, with its HTTP status. */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class ApiError extends RuntimeException {
    public final int status;
    public final String code;
    public final String source;

    public ApiError(int status, String code, String detail, String source) {
        super(detail);
        this.status = status;
        this.code = code;
        this.source = source;
    }

    static ApiError unauthorized() {
        return new ApiError(401, "unauthorized", "A valid Auth-Token header is needed", null);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, "not_found", what + " not found", null);
    }

    /** A validation error (422) on one field of the request. */
    static ApiError invalid(String code, String detail, String source) {
        return new ApiError(422, code, detail, source);
    }

    JsonObject body() {
        JsonObject error = Json.obj("code", code, "title", title(), "detail", getMessage(), "source", source);
        JsonArray errors = new JsonArray();
        errors.add(error);
        return Json.obj("errors", errors);
    }

    private String title() {
        switch (status) {
            case 400: return "Bad request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not found";
            case 405: return "Method not allowed";
            case 422: return "Unprocessable entity";
            case 429: return "Too many requests";
            default: return "Server error";
        }
    }
}
