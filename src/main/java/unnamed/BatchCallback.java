package unnamed;

/** Batches the statistics events: the cache reports pending events and a flush gets scheduled. */
public interface BatchCallback {
    void schedule(int delay);

    default void onStateChanged(int state) {
        schedule(state);
    }
}
