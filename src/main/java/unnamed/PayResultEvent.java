package unnamed;

/** EventBus event: result of a WeChat payment (0 paid, 1 cancelled, 2 failed, 3 other) and its message. */
public class PayResultEvent {
    public int code;
    public String message;
}
