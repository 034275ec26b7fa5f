package unnamed;

/** EventBus event of an ad report's state: 1 sent, 2 answered, 3 failed. */
public class ReportStateEvent {
    private final int state;

    public ReportStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
