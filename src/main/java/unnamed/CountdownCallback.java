package unnamed;

/** Draws the close countdown of an interstitial ad. */
public interface CountdownCallback {
    void render(int seconds);
}
