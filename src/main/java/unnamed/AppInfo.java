package unnamed;

/** Facts about this app (its application id). */
public final class AppInfo {
    public static final String packageName = "com.selsaria.qxss";

    private AppInfo() {
    }
}
