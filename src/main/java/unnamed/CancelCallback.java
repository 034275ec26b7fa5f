package unnamed;

/** Called when a scheduled jump is called off. */
public interface CancelCallback {
    void onCancel();
}
