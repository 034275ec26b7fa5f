package unnamed;

/** Result of the permission flow: onPrepare before asking, onGranted when nothing is to be asked, onAllow/onReject after. */
public interface PermissionListener {
    void onPrepare();

    void onGranted();

    void onAllow();

    void onReject();
}
