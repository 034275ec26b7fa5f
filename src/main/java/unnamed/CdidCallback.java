package unnamed;

/** Told whether a valid CDID (channel device id) was found, and which. */
public interface CdidCallback {
    void onResult(boolean valid, String cdid);
}
