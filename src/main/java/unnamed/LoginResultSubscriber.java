package unnamed;

/** EventBus event (sticky): the result of a sign-in. */
public class LoginResultSubscriber {
    public final boolean success;

    public LoginResultSubscriber(boolean success) {
        this.success = success;
    }
}
