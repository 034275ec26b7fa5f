/*
 * Lazily builds a process-wide singleton, which lazily holds one TaskExecutor, which in turn
 * creates its ThreadPoolExecutor only on the first execute call. Callers go through getInstance,
 * then getTaskExecutor, then execute or remove. Pool sizes come from the CPU count reported by
 * DeviceInfoHelper. Every pool thread is made by the shared static thread factory, which numbers
 * its threads starting at 1.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    private ThreadPoolManager(){}

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile ThreadPoolManager instance;

    private volatile TaskExecutor executor;

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // The factory is static, so this counter is shared by every pool built from it; thread
        // numbers keep rising and are not reused.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            long startTime = System.currentTimeMillis();
            Thread thread = new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return thread;
        }
    };

    public static ThreadPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        ThreadPoolManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733501L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Guards only the creation of executor, separately from the class-level lock used by
     * getInstance.
     */
    private final Byte[] lock = new Byte[0];

    public TaskExecutor getTaskExecutor() {
        long startTime = System.currentTimeMillis();
        if (executor == null) {
            synchronized (lock) {
                if (executor == null) {
                    int cpuCount = DeviceInfoHelper.getCpuCount();
                    // Example: with 4 CPUs this gives a core size of 5 and a maximum of 9, and
                    // threads above the core size are dropped after 30000 ms idle.
                    executor = new TaskExecutor(cpuCount + 1, 2 * cpuCount + 1, 30 * 1000);
                }
            }
        }
        TaskExecutor result = executor;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891733501L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static class TaskExecutor {

        private volatile ThreadPoolExecutor pool;

        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;

        TaskExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime){
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Synchronized so that concurrent first calls create only one pool, and so that execute
         * and remove never run at the same time.
         */
        public synchronized void execute(Runnable r) {
            long startTime = System.currentTimeMillis();
            if (pool == null) {
                // The queue holds at most 128 tasks. Threads above the core size start only once
                // the queue is full. When both the queue and the maximum thread count are full,
                // the oldest queued task is discarded to make room for the new one.
                pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(128), threadFactory,
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            pool.execute(r);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public synchronized void remove(Runnable r) {
            long startTime = System.currentTimeMillis();
            // Does nothing for a null task, before execute has created the pool, or after the pool
            // has shut down. Removal only affects tasks still waiting in the queue, not tasks
            // already running.
            if (r != null && pool != null && !pool.isShutdown() && !pool.isTerminated()) {
                pool.remove(r);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1698891733501L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


}
