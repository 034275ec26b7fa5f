package unnamed;

/** A presenter driven by its page's lifecycle (resume, pause, destroy). */
public interface BasePresenter extends IPresenter {
}
