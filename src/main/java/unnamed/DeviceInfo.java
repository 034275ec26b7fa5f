package unnamed;

/** Device values collected along the way (the WebView's user agent, kept as the oaid field). */
public final class DeviceInfo {
    private static volatile String oaid;

    private DeviceInfo() {
    }

    public static void setOaid(String value) {
        oaid = value;
    }
}
