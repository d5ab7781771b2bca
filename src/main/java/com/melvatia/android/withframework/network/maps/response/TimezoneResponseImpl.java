package com.melvatia.android.withframework.network.maps.response;

import com.google.b.v;

import java.io.IOException;

final class TimezoneResponseImpl extends AbstractTimezoneResponse {
  TimezoneResponseImpl(Integer dstOffset, Integer rawOffset, String timeZoneId) {
    super(dstOffset, rawOffset, timeZoneId);
  }

  public static final class TimezoneResponseTypeAdapter
      extends v<TimezoneResponse> {
    private final v<Integer> dstOffsetAdapter;
    private final v<Integer> rawOffsetAdapter;
    private final v<String> timeZoneIdAdapter;
    /**
     * All defaults are null, so each of the three keys must appear or the TimezoneResponseImpl
     * constructor throws NullPointerException. A partial TimezoneResponse is never returned.
     */
    private Integer defaultDstOffset = null;
    private Integer defaultRawOffset = null;
    private String defaultTimeZoneId = null;

    public TimezoneResponseTypeAdapter(com.google.b.f_2 gson) {
      this.dstOffsetAdapter = gson.a(Integer.class);
      this.rawOffsetAdapter = gson.a(Integer.class);
      this.timeZoneIdAdapter = gson.a(String.class);
    }

    @Override
    public void write(com.google.b.d.c_2 jsonWriter, TimezoneResponse object) throws IOException {
      if (object == null) {
        jsonWriter.f();
        return;
      }
      // Keys are always written in the order dstOffset, rawOffset, timeZoneId; reading accepts any
      // order.
      jsonWriter.d();
      jsonWriter.a("dstOffset");
      dstOffsetAdapter.write(jsonWriter, object.getDstOffset());
      jsonWriter.a("rawOffset");
      rawOffsetAdapter.write(jsonWriter, object.getRawOffset());
      jsonWriter.a("timeZoneId");
      timeZoneIdAdapter.write(jsonWriter, object.getTimeZoneId());
      jsonWriter.e();
    }

    @Override
    public TimezoneResponse read(com.google.b.d.a_2 jsonReader) throws IOException {
      if (jsonReader.f() == com.google.b.d.b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      Integer dstOffset = defaultDstOffset;
      Integer rawOffset = defaultRawOffset;
      String timeZoneId = defaultTimeZoneId;
      // A repeated key keeps its last value.
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        switch (_name) {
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
            // Keys other than the three fields go to jsonReader.n() and are not stored.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      // The constructor runs only after the loop has passed every key, so a missing field is found
      // once the whole object has been read.
      return new TimezoneResponseImpl(dstOffset, rawOffset, timeZoneId);
    }
  }
}
