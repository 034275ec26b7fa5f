package unnamed;

/** App-level lifecycle hooks called from pages: onAppPause stops counting usage time. */
public final class AppLifecycleHelper {
    private AppLifecycleHelper() {
    }

    public static void onAppPause() {
        UsageTimer.getInstance().pause();
    }
}
