/*
 * Coordinates ad loads so that only one request per unit id runs at a time, while later requests
 * for the same unit either wait or are skipped. preload queues each call onto a single-thread
 * executor, where loadAd sorts the wrapper. An active wrapper becomes the leader of its unit in
 * requestsByKey. Inactive wrappers either queue behind that leader or, when no leader exists, mark
 * the unit in loadingKeys. Listeners attached to the leader reload every queued request once it
 * loads or fails, then drop the unit's entry. The callback reports false when the caller's own
 * load may proceed, and true when it was deferred or covered by another load.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.LogDog;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloader {
    /**
     * Maps a unit id to a map from its leading request to the requests queued behind it; a
     * non-empty inner map is what marks the unit as busy, and it holds at most one leader.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>>> requestsByKey;
    /**
     * Unit ids whose inactive-path load is in flight; active requests for these ids are answered
     * true and are not registered as leaders.
     */
    private final CopyOnWriteArrayList<String> loadingKeys;
    /**
     * One thread runs every loadAd call in order, so the check-then-put steps on the maps are not
     * interleaved between two preload calls.
     */
    private final ExecutorService executor;

    /**
     * Returns the waiting list of the unit's first leader, or null when the unit has no entry or
     * no leader; the listeners then skip the reload loop.
     */
    private List<RequestKey> findPendingRequests(AdWorkerWrapper wrapper) {
        String unitId = wrapper.getUnitId();
        if (unitId == null) return null;

        if (requestsByKey.containsKey(unitId)) {
            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> cache1 = this.requestsByKey.get(unitId);
            if (cache1 != null && !cache1.isEmpty()) {
                for (RequestKey unitKey : cache1.keySet()) {
                    CopyOnWriteArrayList<RequestKey> requestList = cache1.get(unitKey);
                    if (requestList != null) return requestList;
                }
            }
        }
        return null;
    }

    private void loadAd(final AdWorkerWrapper wrapper, final AdCallback callback) {
        String unitId = wrapper.getUnitId();
        // A null or empty unit id cannot be tracked, so the caller is told to go ahead with its
        // own load.
        if (TextUtils.isEmpty(unitId)) {
            callback.onResult(false);
            return;
        }

        RequestKey key = new RequestKey();
        key.request = wrapper;

        if (wrapper.isActive()) {
            // An inactive load of the same unit is already running, so this active request is
            // covered and is not tracked.
            if (loadingKeys.contains(unitId)) {
                LogDog.decrypt(new byte[]{},
                        new byte[]{});
                String logName = wrapper.getUnitId() + LogDog.decrypt(new byte[]{},
                        new byte[]{});
                callback.onResult(true);
                return;
            }

            ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> czList;
            if (!this.requestsByKey.containsKey(unitId)) {
                czList = new ConcurrentHashMap<>();
                this.requestsByKey.put(unitId, czList);
            } else {
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> cache = requestsByKey.get(unitId);
                if (cache != null) czList = cache;
                else czList = new ConcurrentHashMap<>();
            }

            // Another request for this unit is already loading
            boolean isLoading = !czList.isEmpty();
            if (isLoading) {
                callback.onResult(true);
                return;
            }

            // The leader starts with an empty waiting list that the inactive branch fills.
            CopyOnWriteArrayList<RequestKey> requestList = new CopyOnWriteArrayList<>();
            czList.put(key, requestList);
            key.request.addListener(new RequestListener2(wrapper) {
                @Override
                public void onAdFailed(String error) {
                    LogDog.decrypt(new byte[]{},
                            new byte[]{});
                    String logName = wrapper.getUnitId() + LogDog.decrypt(new byte[]{},
                            new byte[]{});
                    // Each queued wrapper is reloaded whether the leader failed or succeeded, and
                    // the unit entry is removed only afterwards so that a new leader can register.
                    List<RequestKey> waitList = findPendingRequests(wrapper);
                    if (waitList == null) return;
                    for (RequestKey waitKey : waitList) waitKey.request.reloadAd();
                    requestsByKey.remove(wrapper.getUnitId());
                }

                @Override
                public void onAdLoaded() {
                    LogDog.decrypt(new byte[]{},
                            new byte[]{});
                    String logName = wrapper.getUnitId() + LogDog.decrypt(new byte[]{},
                            new byte[]{});
                    List<RequestKey> waitList = findPendingRequests(wrapper);
                    if (waitList == null) return;
                    for (RequestKey waitKey : waitList) waitKey.request.reloadAd();
                    requestsByKey.remove(wrapper.getUnitId());
                }
            });
            // This wrapper is now the unit's leader and should perform the load itself.
            callback.onResult(false);

        } else {
            // An inactive wrapper joins the current leader's queue when one exists, and is
            // reloaded when that leader finishes.
            if (this.requestsByKey.containsKey(unitId)) {
                ConcurrentHashMap<RequestKey, CopyOnWriteArrayList<RequestKey>> cache2 = this.requestsByKey.get(unitId);
                if (cache2 != null && !cache2.isEmpty()) {
                    Iterator<RequestKey> iterator = cache2.keySet().iterator();
                    if (iterator.hasNext()) {
                        RequestKey requestKey = iterator.next();
                        CopyOnWriteArrayList<RequestKey> requestList = cache2.get(requestKey);
                        // Recreates a missing list so the queued key is not lost.
                        if (requestList == null) {
                            requestList = new CopyOnWriteArrayList<>();
                            cache2.put(requestKey, requestList);
                        }

                        // Queue behind the request that is already loading
                        requestList.add(key);
                        callback.onResult(true);
                        return;
                    }
                }
            }

            key.request.addListener(new RequestListener2(wrapper) {
                @Override
                public void onAdFailed(String str) {
                    // Clearing the id lets active requests for this unit become leaders again.
                    loadingKeys.remove(unitId);
                }

                @Override
                public void onAdLoaded() {
                    loadingKeys.remove(unitId);
                }
            });

            // The id stays marked until this wrapper reports success or failure through the
            // listener above.
            loadingKeys.add(unitId);
            callback.onResult(false);
        }
    }

    public AdPreloader() {
        requestsByKey = new ConcurrentHashMap<>();
        loadingKeys = new CopyOnWriteArrayList<>();
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns at once; loadAd and the callback run later on the executor thread.
     */
    public void preload(final AdWorkerWrapper wrapper, final AdCallback<Boolean> loadCallback) {
        this.executor.execute(() -> loadAd(wrapper, loadCallback));
    }

    public static AdPreloader getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Key identity follows the wrapped request's equals and hashCode, so two keys for the same
     * wrapper are treated as one map key; request must be set before a key is hashed or compared.
     */
    private static class RequestKey {
        private AdWorkerWrapper request;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            else if (!(obj instanceof RequestKey)) return false;
            else {
                RequestKey key = (RequestKey) obj;
                return this.request.equals(key.request);
            }
        }

        @Override
        public int hashCode() {
            return this.request.hashCode();
        }
    }

    /**
     * Carries the wrapper the listener was created for; the callbacks above read wrapper from the
     * enclosing method instead.
     */
    private static class RequestListener2 extends AdListenerLogger {
        final AdWorkerWrapper request;

        public RequestListener2(AdWorkerWrapper wrapper) {
            this.request = wrapper;
        }
    }

    /**
     * The instance is built on the first getInstance call through class initialization, which the
     * JVM performs once even when several threads race.
     */
    private static class SingletonHolder {
        private static final AdPreloader instance = new AdPreloader();
    }
}
