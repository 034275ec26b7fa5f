package unnamed;

/** EventBus event (sticky): the app has been launched; the launcher resets its per-launch state. */
public class AppLaunchSubscriber {
}
