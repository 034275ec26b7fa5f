package unnamed;

/** Player events of a content video page ({@link RequestConfig#getHandler()}). */
public interface AdPlayListener {
    void onStart();

    void onPlay();

    void onPause();

    void onCompletion();

    void onError(int what, String errMsg);

    void onPageClose();
}
