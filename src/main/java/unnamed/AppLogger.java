package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The app log: each line goes to every added adapter that finds it loggable. */
public final class AppLogger {
    private static final List<ConsoleLogAdapter> ADAPTERS = new CopyOnWriteArrayList<>();

    private AppLogger() {
    }

    public static void addAdapter(ConsoleLogAdapter adapter) {
        ADAPTERS.add(adapter);
    }

    static void log(int priority, String tag, String message) {
        for (ConsoleLogAdapter adapter : ADAPTERS) {
            if (adapter.isLoggable(priority, message)) adapter.log(priority, tag, message);
        }
    }
}
