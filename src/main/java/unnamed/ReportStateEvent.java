package unnamed;

/** EventBus event: state of an ad event report (1 = reporting). */
public class ReportStateEvent {
    public final int state;

    public ReportStateEvent(int state) {
        this.state = state;
    }
}
