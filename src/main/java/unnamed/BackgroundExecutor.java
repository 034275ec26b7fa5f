/*
 * Gives one shared executor, created on first use, whose post method hands tasks to a cached
 * thread pool that reuses idle threads and adds new ones as needed.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程工具类
 * 内部有个单例，使用该工具类来执行异步任务,需要注意也有占用可用资源。
 *
 */
public class BackgroundExecutor {
    /**
     * 执行的线程池
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The JVM initializes this nested class only on the first getInstance call, and does so
     * exactly once.
     */
    private static class InstanceHolder {
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();
    }

    public static BackgroundExecutor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void post(Runnable runnable) {
        BackgroundExecutor.getInstance().execute(runnable);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    private BackgroundExecutor() {
    }
}
