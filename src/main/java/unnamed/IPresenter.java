package unnamed;

/** Presenter of a play page, driven by its fragment's lifecycle. */
public interface IPresenter {
    void resume();

    void pause();

    void destroy();
}
