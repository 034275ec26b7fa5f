package unnamed;

/** Runs tasks handed to it (e.g. on the host app's executor); true = it took the task. */
public interface TaskHandler<T> {
    boolean handle(T task);
}
