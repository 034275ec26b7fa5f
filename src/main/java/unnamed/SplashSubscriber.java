package unnamed;

/** EventBus event (sticky): the splash may end now. */
public class SplashSubscriber {
}
