// Stand-in for the tessdata host the app downloads Tesseract data from (TessDataDownloader:
// "<host>/<folder>/<lang>.traineddata?raw=true", host and folder replaced by the system property
// "translator.tessdata_url"). It serves the real files of a folder, Debian's tesseract data folder
// by default, under /tessdata/, and answers 404 for a language the folder lacks.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public final class TessDataServer extends StandInServer {

  public static final String DEBIAN_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";
  public static final String FOLDER = "/tessdata/";

  private final File dir;

  public TessDataServer() {
    this(new File(DEBIAN_TESSDATA));
  }

  public TessDataServer(File dir) {
    this.dir = dir;
  }

  public File getDir() {
    return dir;
  }

  /** The base ends in "/tessdata/"; the app appends "<lang>.traineddata?raw=true". */
  @Override
  protected String basePath() {
    return FOLDER;
  }

  @Override
  protected void handle(LoggedRequest request, HttpExchange exchange) throws IOException {
    if (!"GET".equals(request.method) && !"HEAD".equals(request.method)) {
      request.status = 405;
      sendText(exchange, 405, "text/plain", "method not allowed");
      return;
    }
    String name = request.path.startsWith(FOLDER) ? request.path.substring(FOLDER.length()) : "";
    File file = new File(dir, name);
    // The pattern admits no slash or dot before the suffix, so only files directly in dir are
    // served. "eng.traineddata" passes and "../x.traineddata" fails.
    if (!name.matches("[A-Za-z0-9_+-]+\\.traineddata") || !file.isFile()) {
      request.status = 404;
      sendText(exchange, 404, "text/plain", "404: Not Found");
      return;
    }
    request.status = 200;
    exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
    if ("HEAD".equals(request.method)) {
      exchange.getResponseHeaders().set("Content-Length", Long.toString(file.length()));
      exchange.sendResponseHeaders(200, -1);
      return;
    }
    exchange.sendResponseHeaders(200, file.length());
    try (OutputStream out = exchange.getResponseBody()) {
      Files.copy(file.toPath(), out);
    }
  }
}
