// Starts the stand-ins for every server the app calls (AI translation API, tessdata host, MyMemory
// API) on 127.0.0.1 and points the app's base-URL settings (system properties) at them; stop()
// stops them and clears the settings. Used by the start command and by tests.
package standin.server;

public final class StandInServers {

  public static final String PROP_AI = "translator.base_url";
  public static final String PROP_TESSDATA = "translator.tessdata_url";
  public static final String PROP_MYMEMORY = "translator.mymemory_url";

  public final AiTranslateServer ai;
  public final TessDataServer tessData;
  public final MyMemoryServer myMemory;

  private StandInServers(String appKey) {
    ai = new AiTranslateServer(appKey);
    tessData = new TessDataServer();
    myMemory = new MyMemoryServer();
  }

  /** appKey: the key the app decrypts the AI answers with (BaseViewModel.appKey). */
  public static StandInServers startAll(String appKey) {
    StandInServers servers = new StandInServers(appKey);
    // Each start returns a base URL that goes straight into the property the app reads,
    // overwriting any earlier value.
    System.setProperty(PROP_AI, servers.ai.start());
    System.setProperty(PROP_TESSDATA, servers.tessData.start());
    System.setProperty(PROP_MYMEMORY, servers.myMemory.start());
    return servers;
  }

  public void stop() {
    ai.stop();
    tessData.stop();
    myMemory.stop();
    System.clearProperty(PROP_AI);
    System.clearProperty(PROP_TESSDATA);
    System.clearProperty(PROP_MYMEMORY);
  }
}
