package unnamed;

/** Shows the seconds left of a countdown. */
public interface CountdownCallback {
    void render(int seconds);
}
