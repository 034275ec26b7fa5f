package unnamed;

/** Told the time left on each tick of a countdown. */
public interface TimerListener {
    void onTick(long millisUntilFinished);
}
