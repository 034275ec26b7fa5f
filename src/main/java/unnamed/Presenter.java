package unnamed;

/** Presenter of a page, driven by its view's lifecycle. */
public interface Presenter {
    void resume();

    void pause();

    void destroy();
}
