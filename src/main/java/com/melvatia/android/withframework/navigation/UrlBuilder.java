package com.melvatia.android.withframework.navigation;

import com.melvatia.android.MelvatiaApplication;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlBuilder {

  private final static String MELVATIA_ROOT_URL = "https://www.carsharing.example";

  /**
   * Utility method to build a complete URL
   * @param path the URL path without the domain. example: "/cgu"
   * @return a complete url ending like "/cgu?from=android"
   */
  public static String buildUrl(UrlPath path) {
    // Every built URL carries a query string, and addBasicAuth appends getQuery() again after the
    // "?".
    final String url = MELVATIA_ROOT_URL + path.getPath() + "?from=android";
    return addBasicAuth(url);
  }

  public static String addBasicAuth(String staticPageUrl) {
    // Null URLs and all production URLs are returned unchanged. Credentials are added only outside
    // production.
    if (staticPageUrl == null || MelvatiaApplication.isProduction()) {
      return staticPageUrl;
    }
    try {
      URL page = new URL(staticPageUrl);
      // credentials to give to the staging static pages
      final String USERNAME = "YOUR_USERNAME";
      final String PASSWORD = "YOUR_PASSWORD";
      // getPort() gives -1 when the URL has no explicit port, so the default port stays implied.
      String port = (page.getPort() != -1) ? ":" + page.getPort() : "";
      return page.getProtocol() + "://" + USERNAME + ":" + PASSWORD + "@" + page.getHost() + port + page.getPath()
          + (page.getQuery() != null ? "?" + page.getQuery() : "") + (page.getRef() != null ? "#" + page.getRef() : "");
    } catch (MalformedURLException e) {
      timber.log.Timber.e(e, "Impossible to add basic auth credentials");
    }
    // A malformed URL is returned as given, without credentials.
    return staticPageUrl;
  }

  // different paths from the web app
  public enum UrlPath {
    TOS("/cgu"),
    NEW_PASSWORD("/users/password/new");

    private final String path;

    UrlPath(final String url) {
      this.path = url;
    }

    public String getPath() {
      return path;
    }
  }
}
