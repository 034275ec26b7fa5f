package unnamed;

/** A timer that can be started, paused, resumed and stopped; run() is its tick. */
public interface TimerControl {
    void start();

    void pause();

    void resume();

    void stop();

    void run();
}
