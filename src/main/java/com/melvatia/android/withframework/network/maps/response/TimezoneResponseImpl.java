/*
 * Reads and writes the time zone JSON object by hand. Reading starts each field at its null
 * default, fills it from the matching key and skips the rest. It then builds TimezoneResponseImpl,
 * whose constructor rejects any field still null. Writing emits all three keys in a fixed order.
 */
package com.melvatia.android.withframework.network.maps.response;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class TimezoneResponseImpl extends AbstractTimezoneResponse {
  TimezoneResponseImpl(Integer dstOffset, Integer rawOffset, String timeZoneId) {
    super(dstOffset, rawOffset, timeZoneId);
  }

  public static final class TimezoneResponseTypeAdapter
      extends TypeAdapter<TimezoneResponse> {
    private final TypeAdapter<Integer> dstOffsetAdapter;
    private final TypeAdapter<Integer> rawOffsetAdapter;
    private final TypeAdapter<String> timeZoneIdAdapter;
    /**
     * All three defaults are null, so every key is required: JSON lacking any one of them fails in
     * the constructor.
     */
    private Integer defaultDstOffset = null;
    private Integer defaultRawOffset = null;
    private String defaultTimeZoneId = null;

    public TimezoneResponseTypeAdapter(com.google.gson.Gson gson) {
      this.dstOffsetAdapter = gson.getAdapter(Integer.class);
      this.rawOffsetAdapter = gson.getAdapter(Integer.class);
      this.timeZoneIdAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, TimezoneResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written as dstOffset, rawOffset, timeZoneId, whatever order they were read in.
      jsonWriter.beginObject();
      jsonWriter.name("dstOffset");
      dstOffsetAdapter.write(jsonWriter, object.getDstOffset());
      jsonWriter.name("rawOffset");
      rawOffsetAdapter.write(jsonWriter, object.getRawOffset());
      jsonWriter.name("timeZoneId");
      timeZoneIdAdapter.write(jsonWriter, object.getTimeZoneId());
      jsonWriter.endObject();
    }

    @Override
    public TimezoneResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null yields null without opening an object, matching what write emits for a null
      // response.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Integer dstOffset = defaultDstOffset;
      Integer rawOffset = defaultRawOffset;
      String timeZoneId = defaultTimeZoneId;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          // Keys may come in any order, and a repeated key overwrites the earlier value. The
          // object is built only after endObject confirms the reader is at the end of the object.
          case "dstOffset": {
            dstOffset = dstOffsetAdapter.read(jsonReader);
            break;
          }
          case "rawOffset": {
            rawOffset = rawOffsetAdapter.read(jsonReader);
            break;
          }
          case "timeZoneId": {
            timeZoneId = timeZoneIdAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than the three fields go to jsonReader.skipValue() and are not stored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new TimezoneResponseImpl(dstOffset, rawOffset, timeZoneId);
    }
  }
}
