// Stand-in for the MyMemory translation API (utils/translator/mymemory: MyMemoryAPIService
// GET "<base>get?langpair=<from>|<to>&de=<email>&q=<text>", base replaced by the system property
// "translator.mymemory_url"). It translates nothing: it answers MyMemory's JSON form
// ({responseData: {translatedText, match}, responseStatus, responseDetails, quotaFinished}) with the
// text tagged with the target language, "[<to>] <text>". setMode makes it fail.
package standin.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

public final class MyMemoryServer extends StandInServer {

  public enum Mode {
    /** 200 with responseStatus 200 and the tagged text. */
    OK,
    /** HTTP 500. */
    HTTP_ERROR,
    /** HTTP 200 whose body carries a failed responseStatus (403) and quotaFinished=true. */
    FAILED_STATUS
  }

  private volatile Mode mode = Mode.OK;

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public Mode getMode() {
    return mode;
  }

  /** What the stand-in answers as translatedText for a text and target language. */
  public static String translatedText(String text, String to) {
    return "[" + to + "] " + text;
  }

  @Override
  protected void handle(LoggedRequest request, HttpExchange exchange) throws IOException {
    if (!"/get".equals(request.path)) {
      request.status = 404;
      sendText(exchange, 404, "text/plain", "404: Not Found");
      return;
    }
    // HTTP_ERROR answers before any parameter check. FAILED_STATUS applies only once q and
    // langpair have passed.
    if (mode == Mode.HTTP_ERROR) {
      request.status = 500;
      sendText(exchange, 500, "text/plain", "internal error (stand-in)");
      return;
    }
    String q = request.query.get("q");
    String langPair = request.query.get("langpair");
    int bar = langPair == null ? -1 : langPair.indexOf('|');
    if (q == null || q.isEmpty()) {
      sendJson(request, exchange, 200, body("NO QUERY SPECIFIED", 0f, 403, "NO QUERY SPECIFIED", false));
    } else if (bar <= 0 || bar == langPair.length() - 1) {
      sendJson(request, exchange, 200,
          body("INVALID LANGUAGE PAIR SPECIFIED", 0f, 403, "INVALID LANGUAGE PAIR SPECIFIED", false));
    } else if (mode == Mode.FAILED_STATUS) {
      sendJson(request, exchange, 200, body("QUOTA FINISHED", 0f, 403, "QUOTA FINISHED (stand-in)", true));
    } else {
      String to = langPair.substring(bar + 1);
      sendJson(request, exchange, 200, body(translatedText(q, to), 1f, 200, "", false));
    }
  }

  private static String body(String translated, float match, int status, String details, boolean quotaFinished) {
    JsonObject data = new JsonObject();
    data.addProperty("translatedText", translated);
    data.addProperty("match", match);
    JsonObject o = new JsonObject();
    o.add("responseData", data);
    o.addProperty("responseStatus", status);
    o.addProperty("responseDetails", details);
    o.addProperty("quotaFinished", quotaFinished);
    return o.toString();
  }
}
