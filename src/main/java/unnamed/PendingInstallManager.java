/*
 * Keeps a map of clicked ads whose target package was not installed at click time, saves that map
 * in MMKV as JSON, and polls for installs on a background HandlerThread. addAd and resumeChecks
 * both check the install-check setting first, then reach scheduleCheck, which starts the worker
 * lazily and queues an immediate checkInstalled. checkInstalled drops expired records, reports
 * installed ones through AdStatisticsReporter with install set to true, saves the map
 * asynchronously and reposts itself after 60 seconds while records remain. The constructor fills
 * the map from a JSON string read from the same MMKV instance.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.telmeno.core.base.utils.MmkvFactory;

/**
 * Tracks clicked ads whose apps are not installed yet and reports the install once it appears.
 */
public class PendingInstallManager {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which saveToDisk writes the JSON of pendingAds.
     */
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // keyed by package name
    private final Map<String, AdClickRecord> pendingAds = new ConcurrentHashMap<>();
    /**
     * MMKV instance used for both the constructor's read and saveToDisk's write.
     */
    private final MMKV mmkv = MmkvFactory.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Holder idiom: the JVM initialises INSTANCE once, on the first getInstance call, so the
     * constructor and its MMKV read run then without explicit locking.
     */
    private static class InstanceHolder {
        private static final PendingInstallManager INSTANCE = new PendingInstallManager();
    }

    /**
     * Hands saveToDisk to BackgroundExecutor so the check thread does not wait on serialising. The
     * task serialises pendingAds as it is when the task runs, not as it was when the task was
     * queued.
     */
    private void saveAsync() {

        long startTime = System.currentTimeMillis();
        BackgroundExecutor.getInstance().execute(()->{
            saveToDisk();
        });
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialises the whole map and replaces the stored value. An empty map is written as an empty
     * JSON object; the key is not removed.
     */
    private void saveToDisk() {

        long startTime = System.currentTimeMillis();
        mmkv.encode(cacheKey, GsonUtils.toJson(pendingAds));
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * HandlerThread that runs one fixed Runnable on its own looper. startThread must be called
     * before scheduleDelayed, because handler is created there.
     */
    private static class DelayedTaskThread extends HandlerThread {
        private final Runnable task;
        private Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        private void startThread() {

            long startTime = System.currentTimeMillis();
            // start must come before getLooper, which blocks until the new thread has prepared its
            // Looper; the handler then posts task onto that thread.
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // replaces any pending run of the task
        private void scheduleDelayed(long delayMillis) {

            long startTime = System.currentTimeMillis();
            // Clearing every callback and message first means a queued run, such as the 60-second
            // recheck, is replaced rather than doubled when an immediate check is posted.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMillis);
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Created lazily by scheduleCheck and assigned only while null, so one thread serves every
     * check.
     */
    private DelayedTaskThread checkWorker;

    public static PendingInstallManager getInstance() {

        long startTime = System.currentTimeMillis();
        PendingInstallManager manager = InstanceHolder.INSTANCE;
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Starts the worker on first use even if the map is empty, but posts a check only when records
     * exist. A delay of 0 runs checkInstalled as soon as the worker's looper is free.
     */
    private void scheduleCheck() {

        long startTime = System.currentTimeMillis();
        if (checkWorker == null) {
            Runnable task = () -> {
                checkInstalled();
            };
            checkWorker = new DelayedTaskThread(task);
            checkWorker.startThread();
        }

        if (!pendingAds.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkWorker.scheduleDelayed(0);
        }
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // drops expired entries, reports installed ones and checks again in a minute while any remain
    private void checkInstalled() {

        long startTime = System.currentTimeMillis();
        // On an empty map it returns without saving or rescheduling, so polling stops until
        // scheduleCheck is called again.
        if (pendingAds.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AdCoreContext.isDebug()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingAds);
        }

        // Each record ends one of three ways: expired and dropped without a report, installed and
        // reported then dropped, or kept for the next pass. Expiry is tested first, so an app
        // installed after its record expired is never reported.
        Iterator<String> iterator = pendingAds.keySet().iterator();
        List<String> toRemove = new ArrayList<>();
        while (iterator.hasNext()) {
            String pack = iterator.next();
            if (pendingAds.get(pack).isExpired()) {
                LogUtils.info(logTag, pack + StringDecoder.decode(new byte[]{}, new byte[]{}));
                toRemove.add(pack);
            } else if (AppUtils.isAppInstalled(pack)) {
                LogUtils.info(logTag, pack + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Despite its name, the adId field holds the JSON of the original statistics bean,
                // as set in addPendingAd. A null value skips the report, but the record is still
                // removed.
                String originJson = pendingAds.get(pack).getAdId();
                if(originJson != null){
                    StatisticsAdBean adBean = GsonUtils.fromJson(originJson, StatisticsAdBean.class);
                    // Marks the rebuilt bean as an install before sending it down the click-report
                    // path.
                    adBean.setInstall(true);
                    AdStatisticsReporter.reportAdClick(adBean);
                }

                toRemove.add(pack);
            } else {
                LogUtils.info(logTag, pack + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        for (String pack : toRemove) {
            pendingAds.remove(pack);
        }
        // Saves after every pass, even when nothing was removed, so the stored JSON follows the
        // in-memory map.
        saveAsync();
        if (!pendingAds.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Rechecks after 60000 ms. For example, a record added on a click is checked at once,
            // then once a minute until its app appears or isExpired becomes true.
            checkWorker.scheduleDelayed(60000);
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores packages already installed at click time, so only installs made after the click are
     * reported. A second click on the same package overwrites the earlier record through put,
     * replacing its click time and bean.
     */
    private void addPendingAd(AdRecord adRecord) {

        long startTime = System.currentTimeMillis();
        AdClickRecord adClickRecord = new AdClickRecord();
        String packageName = adRecord.getPackageName();
        if (AppUtils.isAppInstalled(packageName)) {
            LogUtils.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adClickRecord.setPackageName(packageName);
        adClickRecord.setClickTime(adRecord.getTimestamp());
        adClickRecord.setAdId(GsonUtils.toJson(adRecord.bean));
        pendingAds.put(packageName, adClickRecord);

        // Runs on every new record, so each add triggers an immediate check and cancels any
        // pending one-minute delay.
        scheduleCheck();
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Restarts polling for records already in the map, such as those loaded by the constructor. It
     * does nothing when install checking is disabled or the map is empty, and in that case the
     * worker thread is not created.
     */
    public void resumeChecks() {

        long startTime = System.currentTimeMillis();
        if (!AdCoreContext.getParams().isInstallCheckEnabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if(pendingAds.isEmpty()){
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        scheduleCheck();
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry point for a click. It is ignored when install checking is off or adRecord is
     * null; otherwise addPendingAd checks the install state and queues the record.
     */
    public void addAd(AdRecord adRecord) {

        long startTime = System.currentTimeMillis();
        if (!AdCoreContext.getParams().isInstallCheckEnabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if(adRecord == null){
            long useTime = System.currentTimeMillis() - startTime;
            if(useTime > 1698891732737L){
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        addPendingAd(adRecord);
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891732737L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs once through InstanceHolder. An empty or missing stored string leaves the map empty,
     * and a null parse result is ignored. Loaded records are not checked until scheduleCheck runs
     * through resumeChecks or addPendingAd.
     */
    private PendingInstallManager() {

        String json = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            Map<String, AdClickRecord> saved = GsonUtils.fromJson(json, new TypeToken<Map<String, AdClickRecord>>() {
            }.getType());
            if (saved != null) {
                pendingAds.putAll(saved);
            }
        }
    }

}
