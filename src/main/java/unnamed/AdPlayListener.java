package unnamed;

/** Playback events of a content video. */
public interface AdPlayListener {
    void onStart();

    void onPlay();

    void onPause();

    void onCompletion();

    void onError(int what, String message);

    void onPageClose();
}
