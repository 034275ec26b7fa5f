package unnamed;

/** One result handed back (a lambda from Kotlin); it can stand wherever an {@link AdCallback} is taken. */
public interface ResultCallback<T> extends AdCallback<T> {
    @Override
    void onResult(T result);
}
