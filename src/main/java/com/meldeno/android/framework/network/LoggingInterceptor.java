/*
 * OkHttp interceptor that logs each request and its response as multi-line strings at a
 * configurable detail level. intercept reads the level once, builds the request text, proceeds,
 * and then builds the response text. Each builder appends header and body sections depending on
 * the level, and shared helpers decide whether a body is printable text. Requests whose path
 * contains the configured login fragment are logged only as "Login request" unless
 * showLoginDetails is set. Bodies are read from copies or clones, so the real request and response
 * stay consumable further down the chain.
 */
package com.meldeno.android.framework.network;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class LoggingInterceptor implements Interceptor {
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private static final Logger DEFAULT_LOGGER = new Logger() {
    @Override public void log(final String message) {
        okhttp3.internal.platform.Platform.get().log(4, message, null);
    }
  };

  /**
   * Levels are cumulative: BASIC logs the start and end lines, HEADERS adds headers, and BODY adds
   * bodies.
   */
  public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
  }

  public interface Logger {
    void log(String message);
  }

  private final Logger logger;
  /**
   * Because the field is volatile, setLevel from another thread is seen by later calls without
   * locking.
   */
  private volatile Level level = Level.NONE;
  /**
   * This is matched as a substring of the encoded URL path to recognise login requests.
   */
  private final String loginUrlFragment;
  private final boolean showLoginDetails;

  public LoggingInterceptor(Logger logger) {
      this.logger = logger;
      this.loginUrlFragment = "";
      this.showLoginDetails = false;
  }

  public LoggingInterceptor(Logger logger, String loginUrlFragment, boolean showLoginDetails) {
      this.logger = logger;
      this.loginUrlFragment = loginUrlFragment;
      this.showLoginDetails = showLoginDetails;
  }

  public LoggingInterceptor() {
    this(DEFAULT_LOGGER);
  }

  public LoggingInterceptor setLevel(Level level) {
    // Null is rejected so that intercept never has to handle a missing level.
    if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
    this.level = level;
    return this;
  }

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    // The level is copied to a local so that a concurrent setLevel cannot change it partway
    // through one call.
    Level level = this.level;

    boolean logBody = level == Level.BODY;
    // BODY implies HEADERS. For example, HEADERS gives logHeaders=true and logBody=false, while
    // BASIC gives both false.
    boolean logHeaders = logBody || level == Level.HEADERS;

    Request request = chain.request();

    // At NONE the request passes straight through without building any strings or timing.
    if (level == Level.NONE) {
      return chain.proceed(request);
    }

    // Login suppression needs a non-empty fragment, a path match and showLoginDetails=false. For
    // example, fragment "/login" with path "/api/login" and showLoginDetails=false gives true.
    boolean skipLoginLog = !loginUrlFragment.isEmpty() && request.url().encodedPath().contains(loginUrlFragment) && !showLoginDetails;
    final String logRequestPart = skipLoginLog ? "Login request" : buildRequestLog(chain, request, logHeaders, logBody);
    logger.log("[HTTP-Request-Sent] " + logRequestPart);

    long startNs = System.nanoTime();
    Response response;
    try {
      response = chain.proceed(request);
    } catch (Exception e) {
        logger.log("[HTTP-Response-Received] " + "\n" + "<-- HTTP FAILED: " + e);
      throw e;
    }

    final String logResponsePart = skipLoginLog ? "Login request" : buildResponseLog(response, logHeaders, logBody, startNs);
    logger.log("[HTTP-Response-Received] " + logResponsePart);
    return response;
  }

  /**
   * Builds the "--> METHOD url protocol" line and, from HEADERS upward, adds body metadata,
   * headers and an END line.
   */
  private String buildRequestLog(final Interceptor.Chain chain, final Request request, final boolean logHeaders, final boolean logBody) throws IOException {
    String log;
    log = "";
    RequestBody requestBody = request.body();
    boolean hasRequestBody = requestBody != null;

    Connection connection = chain.connection();
    // With no live connection yet, HTTP/1.1 is shown as the protocol.
    Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
    String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;

    // At BASIC the body length is appended to the start line, because no END line is written at
    // that level.
    log += "\n" + ((!logHeaders && hasRequestBody) ? requestStartMessage + " (" + requestBody.contentLength() + "-byte body)" : requestStartMessage);

    if (logHeaders) {
      if (hasRequestBody) {
        log += buildRequestBodyInfo(requestBody);
      }

      // Headers come after the body-derived Content-Type and Content-Length lines, and
      // buildHeadersLog skips those two names to avoid printing them twice.
      log += buildHeadersLog(request.headers());

      if (logBody && hasRequestBody) {
        // A compressed body would be unreadable, so it is omitted when Content-Encoding is
        // anything but identity.
        if (isEncoded(request.headers())) {
          log += "\n" + "--> END " + request.method() + " (encoded body omitted)";
        } else {
          log += buildRequestBodyLog(request, requestBody);
        }
      } else {
        log += "\n" + "--> END " + request.method();
      }
    }

    return log;
  }

  private String buildRequestBodyInfo(final RequestBody requestBody) throws IOException {
    String log;
    log = "";

    if (requestBody.contentType() != null) {
      log += "\n" + "Content-Type: " + requestBody.contentType();
    }
    // A length of -1 means unknown, and the line is then left out.
    if (requestBody.contentLength() != -1) {
      log += "\n" + "Content-Length: " + requestBody.contentLength();
    }
    return log;
  }

  private String buildHeadersLog(final Headers headers) {
    String log;
    log = "";

    for (int i = 0, count = headers.size(); i < count; i++) {
      String name = headers.name(i);
      if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
        log += "\n" + name + ": " + headers.value(i);
      }
    }
    return log;
  }

  private String buildRequestBodyLog(final Request request, final RequestBody requestBody) throws IOException {
    String log;
    log = "";

    // The body is written into a separate buffer so that the real request body is not consumed
    // before it is sent.
    okio.Buffer buffer = new okio.Buffer();
    requestBody.writeTo(buffer);
    Charset charset = UTF8;
    MediaType contentType = requestBody.contentType();
    if (contentType != null) {
      charset = contentType.charset(UTF8);
    }

    log += "\n";

    // Multipart form bodies are omitted even when their first bytes look like text.
    if (isPlaintext(buffer) && !isMultipart(contentType)) {
        log += buffer.readString(charset);
        log += "\n" + "--> END " + request.method() + " (" + requestBody.contentLength() + "-byte body)";
    } else {
        log += "\n" + "--> END " + request.method() + " (binary " + requestBody.contentLength() + "-byte body omitted)";
    }
    return log;
  }

  private String buildResponseLog(final Response response, final boolean logHeaders, final boolean logBody, final long startNs) throws IOException {
    String log;
    log = "";

    // The elapsed time covers everything from just before proceed until the response is logged.
    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    ResponseBody responseBody = response.body();
    long contentLength = responseBody.contentLength();
    // A length of -1 is shown as "unknown-length" instead of a negative count.
    String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

    log += "\n" + "<-- " + response.code() + ' ' + response.message() + ' ' + response.request().url()
        + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')';

    if (logHeaders) {
      Headers headers = response.headers();
      for (int i = 0, count = headers.size(); i < count; i++) {
        log += "\n" + headers.name(i) + ": " + headers.value(i);
      }

      // The body is skipped below BODY, or when the response has no body by HTTP rules (for
      // example a HEAD request or a 204 status).
      if (!logBody || !okhttp3.internal.http.HttpHeaders.hasBody(response)) {
        log += "\n" + "<-- END HTTP";
      } else if (isEncoded(response.headers())) {
          log += "\n" + "<-- END HTTP (encoded body omitted)";
      } else {
        log += buildResponseBodyLog(responseBody, contentLength);
      }
    }

      return log;
  }

  private String buildResponseBodyLog(final ResponseBody responseBody, final long contentLength) throws IOException {
    String log;
    log = "";

    okio.BufferedSource source = responseBody.source();
    // Requesting Long.MAX_VALUE buffers the whole body into the source's buffer without consuming
    // it.
    source.request(Long.MAX_VALUE); // Buffer the entire body.
    okio.Buffer buffer = source.buffer();

    Charset charset = UTF8;
    MediaType contentType = responseBody.contentType();
    if (contentType != null) {
      charset = contentType.charset(UTF8);
    }

    // For a binary body, only its buffered size is reported.
    if (!isPlaintext(buffer)) {
      log += "\n";
      log += "\n" + "<-- END HTTP (binary " + buffer.size() + "-byte body omitted)";
      return log;
    }

    // A zero length skips reading. An unknown length (-1) still reads, and the clone leaves the
    // original buffer for the caller.
    if (contentLength != 0) {
        log += "\n" + buffer.clone().readString(charset);
    }

    log += "\n" + "<-- END HTTP (" + buffer.size() + "-byte body)";
    return log;
  }

  /**
   * Returns true if the body in question probably contains human readable text. Uses a small sample
   * of code points to detect unicode control characters commonly used in binary file signatures.
   */
  static boolean isPlaintext(okio.Buffer buffer) {
    try {
      okio.Buffer prefix = new okio.Buffer();
      // At most 64 bytes are sampled. For example, a 10-byte body copies 10 bytes, and a 1000-byte
      // body copies 64.
      long byteCount = buffer.size() < 64 ? buffer.size() : 64;
      buffer.copyTo(prefix, 0, byteCount);
      // Up to 16 code points are checked, stopping early if the sample runs out.
      for (int i = 0; i < 16; i++) {
        if (prefix.exhausted()) {
          break;
        }
        int codePoint = prefix.readUtf8CodePoint();
        // Tab, newline and carriage return are control characters but also whitespace, so they do
        // not mark a body as binary.
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false;
        }
      }
      return true;
    } catch (EOFException e) {
      // The 64-byte cut can split a multi-byte character, which also yields false.
      return false; // Truncated UTF-8 sequence.
    }
  }

  private static boolean isMultipart(MediaType contentType) {
    // This matches on the full media-type string, so parameters such as the boundary do not
    // prevent a match.
    return contentType != null && contentType.toString().contains("multipart/form-data");
  }

  /**
   * Returns true if the headers declare a content encoding other than identity
   */
  private boolean isEncoded(Headers headers) {
    String contentEncoding = headers.get("Content-Encoding");
    return contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
  }
}
