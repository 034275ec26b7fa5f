package unnamed;

/** A tagged logger: isLoggable(message) records the message when logging is on and says whether it did. */
public interface ILogger {
    boolean isLoggable(String message);
}
