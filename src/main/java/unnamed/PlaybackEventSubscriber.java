package unnamed;

/** EventBus event (sticky): the main page should switch to the tab that the target names. */
public class PlaybackEventSubscriber {
    public final String target;

    public PlaybackEventSubscriber(String target) {
        this.target = target == null ? "" : target;
    }
}
