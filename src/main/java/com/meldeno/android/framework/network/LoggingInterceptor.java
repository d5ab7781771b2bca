package com.meldeno.android.framework.network;

import d.aa;
import d.ab;
import d.ac;
import d.i;
import d.r;
import d.t;
import d.u;
import d.x;
import d.z;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class LoggingInterceptor implements t {
  private static final Charset UTF8 = Charset.forName("UTF-8");

  private static final Logger DEFAULT_LOGGER = new Logger() {
    @Override public void log(final String message) {
        d.a.g.e_2.b().a(4, message, null);
    }
  };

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
   * Volatile so a setLevel call from another thread is seen by later requests.
   */
  private volatile Level level = Level.NONE;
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
    // Null is rejected; Level.NONE is the way to turn logging off.
    if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
    this.level = level;
    return this;
  }

  @Override public ab a(t.a_2 chain) throws IOException {
    // Read once so a concurrent setLevel cannot mix levels within one request.
    Level level = this.level;

    boolean logBody = level == Level.BODY;
    // BODY implies headers as well.
    boolean logHeaders = logBody || level == Level.HEADERS;

    z request = chain.a();

    // NONE passes the request straight through with no logging work.
    if (level == Level.NONE) {
      return chain.a(request);
    }

    // Case-sensitive substring match; an empty fragment never suppresses, and showLoginDetails
    // overrides suppression.
    boolean skipLoginLog = !loginUrlFragment.isEmpty() && request.a().j().contains(loginUrlFragment) && !showLoginDetails;
    final String logRequestPart = skipLoginLog ? "Login request" : buildRequestLog(chain, request, logHeaders, logBody);
    logger.log("[HTTP-Request-Sent] " + logRequestPart);

    // Timer starts after the request log is built, so tookMs excludes logging time.
    long startNs = System.nanoTime();
    ab response;
    try {
      response = chain.a(request);
    } catch (Exception e) {
        logger.log("[HTTP-Response-Received] " + "\n" + "<-- HTTP FAILED: " + e);
      throw e;
    }

    final String logResponsePart = skipLoginLog ? "Login request" : buildResponseLog(response, logHeaders, logBody, startNs);
    logger.log("[HTTP-Response-Received] " + logResponsePart);
    return response;
  }

  private String buildRequestLog(final t.a_2 chain, final z request, final boolean logHeaders, final boolean logBody) throws IOException {
    String log;
    log = "";
    aa requestBody = request.d();
    boolean hasRequestBody = requestBody != null;

    i connection = chain.b();
    x protocol = connection != null ? connection.b() : x.HTTP_1_1;
    String requestStartMessage = "--> " + request.b() + ' ' + request.a() + ' ' + protocol;

    // Without headers the body size goes on the start line; it may read -1 when unknown.
    log += "\n" + ((!logHeaders && hasRequestBody) ? requestStartMessage + " (" + requestBody.contentLength() + "-byte body)" : requestStartMessage);

    if (logHeaders) {
      if (hasRequestBody) {
        log += buildRequestBodyInfo(requestBody);
      }

      // Content-Type and Content-Length are skipped here because buildRequestBodyInfo already
      // logged them.
      log += buildHeadersLog(request.c());

      if (logBody && hasRequestBody) {
        // Encoded bodies are skipped because their bytes would not decode as text.
        if (isEncoded(request.c())) {
          log += "\n" + "--> END " + request.b() + " (encoded body omitted)";
        } else {
          log += buildRequestBodyLog(request, requestBody);
        }
      } else {
        log += "\n" + "--> END " + request.b();
      }
    }

    return log;
  }

  private String buildRequestBodyInfo(final aa requestBody) throws IOException {
    String log;
    log = "";

    if (requestBody.contentType() != null) {
      log += "\n" + "Content-Type: " + requestBody.contentType();
    }
    if (requestBody.contentLength() != -1) {
      log += "\n" + "Content-Length: " + requestBody.contentLength();
    }
    return log;
  }

  private String buildHeadersLog(final r headers) {
    String log;
    log = "";

    for (int i = 0, count = headers.a(); i < count; i++) {
      String name = headers.a(i);
      if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
        log += "\n" + name + ": " + headers.b(i);
      }
    }
    return log;
  }

  private String buildRequestBodyLog(final z request, final aa requestBody) throws IOException {
    String log;
    log = "";

    e.c_2 buffer = new e.c_2();
    requestBody.writeTo(buffer);
    Charset charset = UTF8;
    u contentType = requestBody.contentType();
    if (contentType != null) {
      charset = contentType.a(UTF8);
    }

    log += "\n";

    // Multipart bodies are omitted even when their first bytes look like text.
    if (isPlaintext(buffer) && !isMultipart(contentType)) {
        log += buffer.a(charset);
        log += "\n" + "--> END " + request.b() + " (" + requestBody.contentLength() + "-byte body)";
    } else {
        log += "\n" + "--> END " + request.b() + " (binary " + requestBody.contentLength() + "-byte body omitted)";
    }
    return log;
  }

  private String buildResponseLog(final ab response, final boolean logHeaders, final boolean logBody, final long startNs) throws IOException {
    String log;
    log = "";

    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
    ac responseBody = response.h();
    long contentLength = responseBody.contentLength();
    // contentLength is -1 when unknown, e.g. -1 logs "unknown-length", 512 logs "512-byte".
    String bodySize = contentLength != -1 ? contentLength + "-byte" : "unknown-length";

    log += "\n" + "<-- " + response.c() + ' ' + response.e() + ' ' + response.a().a()
        + " (" + tookMs + "ms" + (!logHeaders ? ", " + bodySize + " body" : "") + ')';

    if (logHeaders) {
      r headers = response.g();
      for (int i = 0, count = headers.a(); i < count; i++) {
        log += "\n" + headers.a(i) + ": " + headers.b(i);
      }

      // A body is only logged when BODY is set and the check on the response passes.
      if (!logBody || !d.a.c.e_2.d(response)) {
        log += "\n" + "<-- END HTTP";
      } else if (isEncoded(response.g())) {
          log += "\n" + "<-- END HTTP (encoded body omitted)";
      } else {
        log += buildResponseBodyLog(responseBody, contentLength);
      }
    }

      return log;
  }

  private String buildResponseBodyLog(final ac responseBody, final long contentLength) throws IOException {
    String log;
    log = "";

    e.e_2 source = responseBody.source();
    source.b(Long.MAX_VALUE); // Buffer the entire body.
    e.c_2 buffer = source.b();

    Charset charset = UTF8;
    u contentType = responseBody.contentType();
    if (contentType != null) {
      charset = contentType.a(UTF8);
    }

    // Binary size comes from the buffered bytes, not the declared length.
    if (!isPlaintext(buffer)) {
      log += "\n";
      log += "\n" + "<-- END HTTP (binary " + buffer.a() + "-byte body omitted)";
      return log;
    }

    // A declared length of 0 skips decoding; an unknown length of -1 still decodes.
    if (contentLength != 0) {
        log += "\n" + buffer.u().a(charset);
    }

    log += "\n" + "<-- END HTTP (" + buffer.a() + "-byte body)";
    return log;
  }

  /**
   * Returns true if the body in question probably contains human readable text. Uses a small sample
   * of code points to detect unicode control characters commonly used in binary file signatures.
   */
  static boolean isPlaintext(e.c_2 buffer) {
    try {
      e.c_2 prefix = new e.c_2();
      // Samples at most 64 bytes; a 200-byte body checks only its first 64.
      long byteCount = buffer.a() < 64 ? buffer.a() : 64;
      buffer.a(prefix, 0, byteCount);
      // At most 16 code points are inspected, fewer if the sample runs out.
      for (int i = 0; i < 16; i++) {
        if (prefix.e()) {
          break;
        }
        int codePoint = prefix.r();
        // Tab, newline and carriage return are control characters but count as whitespace, so they
        // pass.
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
          return false;
        }
      }
      return true;
    } catch (EOFException e) {
      return false; // Truncated UTF-8 sequence.
    }
  }

  private static boolean isMultipart(u contentType) {
    // Substring match, so "multipart/form-data; boundary=x" also counts.
    return contentType != null && contentType.toString().contains("multipart/form-data");
  }

  /**
   * Returns true if the headers declare a content encoding other than identity
   */
  private boolean isEncoded(r headers) {
    String contentEncoding = headers.a("Content-Encoding");
    // A missing header or "identity" in any case counts as unencoded.
    return contentEncoding != null && !"identity".equalsIgnoreCase(contentEncoding);
  }
}
