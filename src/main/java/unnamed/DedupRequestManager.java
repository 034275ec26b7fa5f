/*
 * Filters repeated submissions of the same request before they reach AdRequestManager. A request
 * is identified by its owner and testName joined together. An in-memory pending list blocks a
 * duplicate while one is in flight, and a persisted MMKV flag blocks it after a success. Both
 * callbacks clear the pending entry, but only success writes the flag, so a failed request can be
 * submitted again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 去重请求管理器
 * - 利用内存中的待处理列表和 MMKV 中的成功记录做去重。
 */
public class DedupRequestManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile DedupRequestManager instance;

    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{}); // 记录已成功请求的 MMKV 名称
    /**
     * A copy-on-write list lets callbacks on other threads remove keys while submit reads it. A
     * key stays listed only from the send until a callback or an exception removes it.
     */
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();
    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private DedupRequestManager() {}

    /**
     * 请求成功后的处理：记录成功并移出待处理列表
     */
    private void onSuccess(String key, RequestType type, JSONObject data) {
        // 成功后，记录到持久化存储中
        MMKV kv = MmkvHolder.getInstance().getMmkv(cacheName);
        // If the store is unavailable, the success is not recorded, so the same key can be sent
        // again once it leaves the pending list.
        if (kv != null) {
            kv.encode(key, true);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 移除 pending 中已完成的请求
        pendingKeys.remove(key);
    }

    /**
     * 请求失败后的处理：移出待处理列表
     */
    private void onFailure(RequestType type, String key, VolleyError error) {
        // Leaves the persisted store untouched, so the key can be submitted again after the
        // pending entry is removed.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + error.getMessage();
        // 移除 pending 中已完成的请求
        pendingKeys.remove(key);
    }
    /**
     * 获取去重请求管理器的单例实例
     * @return DedupRequestManager 实例
     */
    public static DedupRequestManager getInstance() {
        // The unlocked test avoids locking once the instance exists. The second test inside the
        // lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (DedupRequestManager.class) {
                if (instance == null) {
                    instance = new DedupRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 提交请求（带去重）。
     */
    public void submit(RequestType type) {
        // 构造唯一键
        String key = type.owner + type.testName;
        
        try {
            // 检查持久化存储
            MMKV kv = MmkvHolder.getInstance().getMmkv(cacheName);
            // decodeBool yields false for a key never written, so only an earlier success stops
            // the request here. For example, owner "a" and testName "b" give key "ab", which is
            // skipped once "ab" has been stored as true.
            if (kv != null && kv.decodeBool(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String cacheMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // Stops a second send while an earlier submit of the same key is still waiting for its
            // callback.
            if (pendingKeys.contains(key)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String pendingMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }

            // The key is added before sending, so a repeat submit during the request is turned
            // away by the check above.
            pendingKeys.add(key);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String startMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});

            // 发送请求
            AdRequestManager.getInstance().sendRequest(type,
                    response -> onSuccess(key, type, response),
                    error -> onFailure(type, key, error)
            );
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String exceptionMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + type.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + e.getMessage();
            // Clears the key so an exception does not leave the request blocked. Removing a key
            // that was never added has no effect, so this is also correct when the exception came
            // before the add.
            pendingKeys.remove(key);
        }
    }
}
