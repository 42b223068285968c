// Stand-in base for the servers the app calls (AI translation API, tessdata host, MyMemory API):
// a JDK com.sun.net.httpserver server on 127.0.0.1 (a free port) that records every request it gets,
// so runs and tests work with no network.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StandInServer {

  /** One request as the server got it, with the status it answered. */
  public static final class LoggedRequest {
    public final String method;
    /** Decoded path, e.g. "/api/translate". */
    public final String path;
    /** Raw query string or null. */
    public final String rawQuery;
    /** Decoded query parameters (first value of each name). */
    public final Map<String, String> query;
    /** Header names in lower case. */
    public final Map<String, List<String>> headers;
    public final String body;
    public volatile int status;

    LoggedRequest(String method, String path, String rawQuery, Map<String, String> query,
        Map<String, List<String>> headers, String body) {
      this.method = method;
      this.path = path;
      this.rawQuery = rawQuery;
      this.query = query;
      this.headers = headers;
      this.body = body;
    }

    /** First value of the header, or null. */
    public String header(String name) {
      List<String> values = headers.get(name.toLowerCase());
      return values == null || values.isEmpty() ? null : values.get(0);
    }

    @Override
    public String toString() {
      return method + " " + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + status;
    }
  }

  private final List<LoggedRequest> log = Collections.synchronizedList(new ArrayList<>());
  private HttpServer server;
  private ExecutorService executor;

  /** The path under which the URL this server hands out points ("/" or a folder ending in "/"). */
  protected String basePath() {
    return "/";
  }

  /** Answers one request; the body has been read into request.body. */
  protected abstract void handle(LoggedRequest request, HttpExchange exchange) throws IOException;

  /** Starts on 127.0.0.1 at a free port and returns the base URL the app's setting takes. */
  public synchronized String start() {
    // A second start returns the running server's URL instead of binding another port.
    if (server != null) return baseUrl();
    try {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    } catch (IOException e) {
      throw new IllegalStateException("cannot start " + getClass().getSimpleName(), e);
    }
    executor = Executors.newCachedThreadPool();
    server.setExecutor(executor);
    // One context at "/" sends every path to dispatch, so each subclass checks the path itself and
    // answers 404.
    server.createContext("/", this::dispatch);
    server.start();
    return baseUrl();
  }

  public synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    executor.shutdownNow();
    server = null;
    executor = null;
  }

  public synchronized int port() {
    if (server == null) throw new IllegalStateException("not started");
    return server.getAddress().getPort();
  }

  /** e.g. "http://127.0.0.1:40123/" (with basePath()). */
  public String baseUrl() {
    // port() throws before start or after stop, so this URL exists only while the server runs.
    return "http://127.0.0.1:" + port() + basePath();
  }

  /** A copy of the request log, oldest first. */
  public List<LoggedRequest> requests() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  /** The newest request, or null. */
  public LoggedRequest lastRequest() {
    synchronized (log) {
      return log.isEmpty() ? null : log.get(log.size() - 1);
    }
  }

  public void clearRequests() {
    log.clear();
  }

  private void dispatch(HttpExchange exchange) throws IOException {
    try {
      String rawQuery = exchange.getRequestURI().getRawQuery();
      Map<String, List<String>> headers = new TreeMap<>();
      for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
        headers.put(e.getKey().toLowerCase(), new ArrayList<>(e.getValue()));
      }
      LoggedRequest request = new LoggedRequest(
          exchange.getRequestMethod(),
          exchange.getRequestURI().getPath(),
          rawQuery,
          parseQuery(rawQuery),
          headers,
          readBody(exchange.getRequestBody()));
      // The request is logged before handle runs, so one whose handler throws is still recorded,
      // with status set to 500.
      log.add(request);
      try {
        handle(request, exchange);
      } catch (RuntimeException e) {
        e.printStackTrace();
        request.status = 500;
        sendText(exchange, 500, "text/plain", "stand-in error: " + e);
      }
    } finally {
      exchange.close();
    }
  }

  protected static void sendText(HttpExchange exchange, int status, String contentType, String text)
      throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
    // A length of -1 tells HttpServer there is no body, so an empty text sends headers only.
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    if (bytes.length > 0) {
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
  }

  protected static void sendJson(LoggedRequest request, HttpExchange exchange, int status, String json)
      throws IOException {
    request.status = status;
    sendText(exchange, status, "application/json", json);
  }

  private static String readBody(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    in.transferTo(out);
    return out.toString(StandardCharsets.UTF_8);
  }

  private static Map<String, String> parseQuery(String rawQuery) {
    Map<String, String> query = new LinkedHashMap<>();
    if (rawQuery == null || rawQuery.isEmpty()) return query;
    for (String pair : rawQuery.split("&")) {
      int eq = pair.indexOf('=');
      String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      // Only the first value of a repeated name is kept: "a=1&a=2" gives a=1. A name without '='
      // maps to "".
      query.putIfAbsent(name, value);
    }
    return query;
  }
}
