// Stand-in for the AI translation API the app calls (Constants.BASE_URL + "/api/translate",
// MainViewModel.onTranslationWithAI through RetrofitHelper.aiService). It runs no translation model:
// it answers POST /api/translate of an AITranslateReq JSON ({text, target_language, param1, param2})
// with a ResBodyData JSON ({code, success, message, data}) whose data is the aes-everywhere
// (Aes256) encryption, under the app's appKey, of {translated_text, source_text, target_language},
// translated_text being "[<target_language>] <text>". Requests without the access-token header that
// AIServiceInterceptor adds get 401. setMode makes it refuse, the ways the app's branches expect.
package standin.server;

import com.github.mervick.aes_everywhere.Aes256;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class AiTranslateServer extends StandInServer {

  public enum Mode {
    /** 200, success=true, data encrypted with the key: the app shows translated_text. */
    OK,
    /** HTTP 500: the app's not-successful branch. */
    HTTP_ERROR,
    /** 200 with success=false: the app's refused branch. */
    REFUSED,
    /** 200, success=true, data that is no aes-everywhere cipher text: the app's decrypt fails. */
    UNDECRYPTABLE
  }

  public static final String PATH = "/api/translate";

  private final String appKey;
  private volatile Mode mode = Mode.OK;

  /** appKey: the key the app decrypts with (BaseViewModel.appKey). */
  public AiTranslateServer(String appKey) {
    this.appKey = appKey;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public Mode getMode() {
    return mode;
  }

  /** No trailing slash: the app appends "/api/translate" to Constants.BASE_URL. */
  @Override
  protected String basePath() {
    return "";
  }

  /** What the stand-in answers as translated_text for a text and target language. */
  public static String translatedText(String text, String targetLanguage) {
    return "[" + targetLanguage + "] " + text;
  }

  @Override
  protected void handle(LoggedRequest request, HttpExchange exchange) throws IOException {
    if (!PATH.equals(request.path)) {
      sendJson(request, exchange, 404, body(404, false, "not found", ""));
      return;
    }
    if (!"POST".equals(request.method)) {
      sendJson(request, exchange, 405, body(405, false, "method not allowed", ""));
      return;
    }
    // Only whether the access-token header is present is checked; its value is never compared with
    // anything.
    if (request.header("access-token") == null) {
      sendJson(request, exchange, 401, body(401, false, "missing access-token", ""));
      return;
    }
    JsonObject req;
    try {
      req = JsonParser.parseString(request.body).getAsJsonObject();
    } catch (RuntimeException e) {
      sendJson(request, exchange, 400, body(400, false, "bad request body", ""));
      return;
    }
    String text = string(req, "text");
    String target = string(req, "target_language");
    // The mode is read only after the path, method, header and body checks, so those errors take
    // precedence over every mode. Text and target fall back to "" when they are absent or JSON
    // null.
    switch (mode) {
      case HTTP_ERROR:
        sendJson(request, exchange, 500, body(500, false, "internal error (stand-in)", ""));
        return;
      case REFUSED:
        sendJson(request, exchange, 200, body(400, false, "refused (stand-in)", ""));
        return;
      case UNDECRYPTABLE:
        String junk = Base64.getEncoder()
            .encodeToString("not encrypted".getBytes(StandardCharsets.UTF_8));
        sendJson(request, exchange, 200, body(200, true, "success", junk));
        return;
      default:
        JsonObject result = new JsonObject();
        result.addProperty("translated_text", translatedText(text, target));
        result.addProperty("source_text", text);
        result.addProperty("target_language", target);
        String data;
        try {
          data = Aes256.encrypt(result.toString(), appKey);
        } catch (Exception e) {
          // An encryption failure reaches dispatch as a RuntimeException, so the app gets a
          // plain-text 500 rather than the JSON body.
          throw new IllegalStateException("encryption failed", e);
        }
        sendJson(request, exchange, 200, body(200, true, "success", data));
    }
  }

  private static String string(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
  }

  private static String body(int code, boolean success, String message, String data) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("success", success);
    o.addProperty("message", message);
    o.addProperty("data", data);
    return o.toString();
  }
}
