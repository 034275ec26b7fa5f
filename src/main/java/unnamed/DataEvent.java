package unnamed;

/** EventBus event of the data manager: what happened (10 loaded, 11 failed). */
public class DataEvent {
    public final int what;

    public DataEvent(int what) {
        this.what = what;
    }
}
