/*
 * Starts StandInServer, logs in over HTTP, then posts a search with the token the login returned.
 * The finally block stops the server even when an assertion fails. The test checks a 200 status,
 * three results, and that the search request carried the token.
 */
package standin.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/** The stand-in backend runs: a sign-in, then a search with the token it gave. */
public class StandInServerTest {

    @Test
    public void signInThenSearch() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            OkHttpClient client = new OkHttpClient();
            MediaType json = MediaType.parse("application/json");
            Response login = client.newCall(new Request.Builder().url(server.apiUrl() + "login")
                    .post(RequestBody.create(json, "{\"email\":\"denise.driver@example.com\",\"password\":\"driver-pass-3\",\"provider\":\"melvatia\"}"))
                    .build()).execute();
            // The token is read from user.authentication_token in the login response.
            String token = new JsonParser().parse(login.body().string()).getAsJsonObject()
                    .getAsJsonObject("user").get("authentication_token").getAsString();
            Response search = client.newCall(new Request.Builder().url(server.apiUrl() + "vehicles/search")
                    .header("Auth-Token", token)
                    .post(RequestBody.create(json, "{\"search\":{\"latitude\":48.8566,\"longitude\":2.3522,"
                            + "\"start_time\":\"" + Json.format(server.store().now().plusDays(20)) + "\","
                            + "\"end_time\":\"" + Json.format(server.store().now().plusDays(21)) + "\"}}"))
                    .build()).execute();
            JsonObject found = new JsonParser().parse(search.body().string()).getAsJsonObject();

            assertEquals(200, search.code());
            assertEquals(3, found.get("nb_results").getAsInt());
            // Request 0 is the login and 1 is the search. Header names are looked up in lower
            // case.
            assertEquals(token, server.requests().get(1).headers.get("auth-token"));
        } finally {
            server.stop();
        }
    }
}
