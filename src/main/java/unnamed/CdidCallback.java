package unnamed;

/** Result of the CDID (device id) lookup. */
public interface CdidCallback {
    void onResult(boolean valid, String cdid);
}
