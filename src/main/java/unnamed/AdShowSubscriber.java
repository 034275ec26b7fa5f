package unnamed;

/** EventBus event (sticky): a full-screen ad started (true) or stopped (false) showing. */
public class AdShowSubscriber {
    public final boolean show;

    public AdShowSubscriber(boolean show) {
        this.show = show;
    }
}
