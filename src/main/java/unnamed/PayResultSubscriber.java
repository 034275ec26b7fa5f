package unnamed;

/** EventBus event: the result of a membership payment. */
public class PayResultSubscriber {
    public final boolean success;

    public PayResultSubscriber(boolean success) {
        this.success = success;
    }
}
