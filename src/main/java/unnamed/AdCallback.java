package unnamed;

/** One asynchronous result; callers implement either {@link #onResult} or {@link #invoke}. */
public interface AdCallback<T> {
    default void onResult(T value) {
    }

    default void invoke(T value) {
        onResult(value);
    }
}
