package unnamed;

/** EventBus event of a data request: 0 started, 1 succeeded (with data), 2 failed. */
public class RequestEvent {
    public final int what;
    public final Object data;

    public RequestEvent(int what) {
        this(what, null);
    }

    public RequestEvent(int what, Object data) {
        this.what = what;
        this.data = data;
    }
}
