package unnamed;

/** Told by the statistics cache about its state; 2 = events are waiting, so a flush is scheduled. */
public interface BatchCallback {
    void schedule(int delay);

    default void onStateChanged(int state) {
        if (state == 2) {
            schedule(state);
        }
    }
}
