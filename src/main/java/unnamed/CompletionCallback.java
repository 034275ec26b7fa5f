package unnamed;

/** Receives the JSON text a finished job answers. */
public interface CompletionCallback {
    void complete(String json);
}
