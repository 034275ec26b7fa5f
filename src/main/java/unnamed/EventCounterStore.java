/*
 * Keeps a process-wide event counter and a one-shot flag in atomics, mirrored into one MMKV store
 * so both survive restarts. The constructor restores both values once, when the holder class first
 * loads. increment writes each new count straight back, and setEnabled persists the flag. report
 * sends a profile property through SensorsDataTracker.profileSetOnce only while the flag is off;
 * success persists true through setEnabled, while failure clears only the in-memory flag. Each
 * method prints its elapsed time only when it is above a fixed threshold.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.sensorsdata.SensorsDataTracker;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;
import com.telmeno.core.base.utils.MmkvFactory;

/**
 * 事件计数存储器（单例），基于 {@link MMKV} 持久化事件累计次数与报备标志。
 * <p>
 * 报备时通过 {@link SensorsDataTracker} 提交标志，成功后记录为已报备。
 * 各方法记录执行耗时，超过阈值时打印到标准输出。
 * </p>
 */
public final class EventCounterStore {

    /**
     * 私有构造，从 MMKV 恢复计数器与报备标志。
     */
    private EventCounterStore() {
        // Instance field initializers run before this body, so counter and enabled already exist
        // here; missing keys fall back to 0 and false.
        MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        counter.set(mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        enabled.set(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
    }

    /**
     * 单例持有者，懒加载获取 {@link EventCounterStore} 的唯一实例。
     */
    private static class InstanceHolder {
        /**
         * 唯一单例实例。
         */
        private static final EventCounterStore instance = new EventCounterStore();

        static EventCounterStore get() {
            long __t = System.currentTimeMillis();
            EventCounterStore ret = instance;
            long __d = System.currentTimeMillis() - __t; if (__d > 1698891732792L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return ret;
        }
    }

    /**
     * 获取事件计数存储器的单例实例。
     *
     * @return {@link EventCounterStore} 实例
     */
    public static EventCounterStore getInstance() {
        long __t = System.currentTimeMillis();
        EventCounterStore ret = InstanceHolder.get();
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ret;
    }

    /**
     * MMKV 中存储计数器的键名。
     */
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV 中存储报备标志的键名。
     */
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 内存中维护事件累计次数，初始值从 MMKV 恢复。
     */
    private final AtomicLong counter = new AtomicLong(0);

    /**
     * 内存中维护的报备标志，使用 {@link AtomicBoolean} 保证线程安全。
     */
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * 获取当前事件累计次数。
     *
     * @return 累计次数
     */
    public long getCounter() {
        long __t = System.currentTimeMillis();
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + counter);
        long ret = counter.get();
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ret;
    }

    /**
     * 判断是否已报备。
     *
     * @return {@code true} 表示已报备，{@code false} 表示未报备
     */
    public boolean isEnabled() {
        long __t = System.currentTimeMillis();
        boolean ret = enabled.get();
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ret;
    }

    /**
     * 执行报备上报逻辑：
     * <ol>
     *     <li>检查报备标志是否为关，若已开启则跳过</li>
     *     <li>设置上报标志为 true 并构建 JSON</li>
     *     <li>通过 {@link SensorsDataTracker} 提交该 JSON</li>
     *     <li>在成功回调中将报备标志设为 true 并持久化</li>
     *     <li>上报失败时将上报标志恢复为 false</li>
     * </ol>
     */
    public void report() {
        long __t = System.currentTimeMillis();
        // Goes through the singleton rather than this, which is the same object, since the
        // constructor is private and only the holder creates an instance.
        if (EventCounterStore.getInstance().isEnabled() == false) {
            // The flag is raised before the request is sent, so another report call while this one
            // is pending sees true and sends nothing. The flag is persisted only later, by
            // setEnabled in the success callback.
            enabled.set(true);
            JSONObject profile = new JSONObject();
            try {
                profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                // The success lambda persists the flag as true through setEnabled; the error
                // lambda passes the VolleyError to onReportError.
                SensorsDataTracker.getInstance().profileSetOnce(
                    profile,
                    jsonObject -> {
                        long __t2 = System.currentTimeMillis();
                        EventCounterStore.getInstance().setEnabled(true);
                        long __d2 = System.currentTimeMillis() - __t2; if (__d2 > 1698891732793L) { System.out.println(__d2 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    }
                    ,
                    error -> onReportError(error)
                );
            } catch (JSONException e) {
                // A JSONException from put is wrapped unchecked and rethrown after the timing
                // check; the in-memory flag set above stays true in that case.
                RuntimeException ex = new RuntimeException(e);
                long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                throw ex;
            }
        }
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 处理上报失败的错误回调，将上报标志恢复为 false。
     *
     * @param error 上报失败的 {@link VolleyError} 对象
     */
    private void onReportError(VolleyError error) {
        long __t = System.currentTimeMillis();
        // Only the in-memory flag is cleared and nothing is written to MMKV, so the stored value
        // stays whatever setEnabled last wrote and the next report call sends again.
        enabled.set(false);
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 设置报备标志，同时将状态持久化到 MMKV 并输出调试日志。
     *
     * @param enabled 是否已报备
     */
    public void setEnabled(boolean enabled) {
        long __t = System.currentTimeMillis();
        // Memory is updated first, then the MMKV copy; after a restart the constructor reads back
        // the MMKV value.
        this.enabled.set(enabled);
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(flagKey, enabled);
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * 将事件累计次数加 1 并持久化到 MMKV，同时输出调试日志。
     */
    public void increment() {
        long __t = System.currentTimeMillis();
        // incrementAndGet returns the new value atomically and that same value is persisted, e.g.
        // a restored 4 becomes 5 both in memory and in MMKV.
        long value = counter.incrementAndGet();
        MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(counterKey, value);
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891732793L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }
}
