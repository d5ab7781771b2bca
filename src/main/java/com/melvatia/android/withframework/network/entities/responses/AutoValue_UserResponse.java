/*
 * Converts a login response between JSON and objects with Gson. The nested adapter reads a JSON
 * object whose "user" key holds a User2 into a concrete response, and writes the same one-key
 * shape back. Reading begins from a default user, which is null unless setDefaultUser is called,
 * and replaces it only if the key is present. Other keys are skipped, and a JSON null becomes a
 * null response.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.User2;
import java.io.IOException;

final class AutoValue_UserResponse extends LoginResponseImpl {

  AutoValue_UserResponse(
      User2 user) {
    super(user);
  }

  public static final class UserResponseAdapter extends TypeAdapter<LoginResponse> {

    private final TypeAdapter<User2> userAdapter;
    private User2 defaultUser = null;

    public UserResponseAdapter(Gson gson) {
      this.userAdapter = gson.getAdapter(User2.class);
    }

    public UserResponseAdapter setDefaultUser(User2 defaultUser) {
      this.defaultUser = defaultUser;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, LoginResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("user");
      this.userAdapter.write(jsonWriter, object.user());
      jsonWriter.endObject();
    }

    @Override
    public LoginResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The default is copied for each call so that a later setDefaultUser does not change a read
      // already in progress; a duplicate "user" key ends with its last value.
      User2 defaultUser = this.defaultUser;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "user":
            defaultUser = this.userAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserResponse(
          defaultUser);
    }
  }

}
