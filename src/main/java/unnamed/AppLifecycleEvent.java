package unnamed;

/** EventBus event of the app's lifecycle: the state the app went into (1 = came to the foreground). */
public class AppLifecycleEvent {
    private final int state;

    public AppLifecycleEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
