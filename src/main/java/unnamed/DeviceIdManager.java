/*
 * Obtains a device id from the FMAgent SDK and hands it to callers who ask through
 * requestDeviceId. initialize starts two routes that may each yield an id: the SDK callback, which
 * is stored as primaryResult and persisted, and a synchronous FMAgent.onEvent call on a worker
 * thread, which is stored as secondaryResult. Both routes feed publishResult, which answers any
 * queued callbacks on the main thread. requestDeviceId answers at once from these results or from
 * a stored id less than seven days old; otherwise it queues the callback and, after a stored
 * delay, answers with whatever peekResult then holds. The resolved flag, cachedId and the pending
 * list are static state shared by all these paths.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import cn.tongdun.android.shell.FMAgent;
import cn.tongdun.android.shell.TDOption;
import cn.tongdun.android.shell.inter.FMCallback;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.deviceActivate.controller.BlackPkgNetController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int SOURCE_FIRST = 0;
    public static final int SOURCE_SECOND = 1;
    public static final int SOURCE_NONE = -1;
    /**
     * Callbacks waiting for an id. requestDeviceId adds to it from any thread, and publishResult
     * or the delayed fallback drains and clears it on the main thread; copy-on-write iteration
     * walks a snapshot of the list.
     */
    private static final List<ResultCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True once the current request round has been answered. requestDeviceId resets it to false on
     * each call, and both answering paths check it before delivering to the queue.
     */
    private static final AtomicBoolean resolved = new AtomicBoolean(false);
    /**
     * Set by the first publishResult run in the process, whichever source arrives first, so
     * reportLong is sent by that first run only. Nothing resets it.
     */
    private static final AtomicBoolean fallbackRequested = new AtomicBoolean(false);
    /**
     * The last id delivered to callbacks. It stays null until a request is answered and may then
     * be empty, because requestDeviceId also answers with an empty result when the stored delay is
     * zero.
     */
    private static String cachedId ;
    /**
     * Id from the SDK callback, tagged SOURCE_FIRST. peekResult prefers it whenever its string is
     * non-empty.
     */
    public static Pair<String, Integer> primaryResult;
    /**
     * Id from FMAgent.onEvent, tagged SOURCE_SECOND. peekResult falls back to it even when its
     * string is empty or null.
     */
    public static Pair<String, Integer> secondaryResult;
    /**
     * Base for every elapsed time logged or reported here. It is set at class load and reset by
     * initialize, so the figures count from the latest initialize.
     */
    public static long startTime = SystemClock.elapsedRealtime();
    /**
     * Configures the SDK in production mode with installed-package listing and sensors disabled.
     * It then runs init and the synchronous onEvent call on a background thread, so the caller
     * returns without waiting for either.
     */
    public static void initialize(final Context context) {
        long time = System.currentTimeMillis();
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        startTime = SystemClock.elapsedRealtime();
        TDOption option = new FMAgent.Builder()
                .production(true)
                .disableInstallPackageList()
                .disableSensor()
                .callback(new FMCallback() {
                    @Override
                    public void onEvent(String s) {
                        long time = System.currentTimeMillis();
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        // Recorded before publishing so that a later peekResult can pick this id
                        // up even when no callback is queued yet.
                        primaryResult = new Pair<>(s, SOURCE_FIRST);
                        publishResult(s, 0, startTime);
                        // Only a non-empty id is persisted, so an empty callback never overwrites
                        // a previously stored string.
                        if (!TextUtils.isEmpty(s)) {
                            DeviceIdStore.writePrimaryString(s);
                        }
                        // The id, even an empty one, is then posted through BlackPkgNetController
                        // using the context captured from initialize.
                        BlackPkgNetController blackPkgNetController = new BlackPkgNetController(context);
                        blackPkgNetController.postBlackBox(s,null,null);
                        long mCostTime = System.currentTimeMillis()-time;
                        if(mCostTime>1698891732947L){
                            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                    }
                })
                .build();
        ThreadUtils2.execute(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                // A failing init is logged and swallowed, and onEvent is still called afterwards.
                // As a result, secondaryResult is set unless onEvent itself throws.
                try {
                    FMAgent.init(context, option);
                } catch (Exception igore) {
                    LogUtils.info(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    igore.printStackTrace();
                }
                String onEvent = FMAgent.onEvent(context);
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}) + onEvent);
                // Stored and published like the callback result but tagged 1. peekResult still
                // prefers a non-empty primaryResult over it.
                secondaryResult = new Pair<>(onEvent, SOURCE_SECOND);
                publishResult(onEvent, 1, startTime);
                long mCostTime = System.currentTimeMillis()-time;
                if(mCostTime>1698891732948L){
                    System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            }
        });
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long mCostTime = System.currentTimeMillis()-time;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * Does its work on the main thread, where the pending list, cachedId and the flags are
     * handled. The queue is answered only when source is non-empty, callbacks are waiting and the
     * current round is unresolved; an empty source leaves waiting callbacks for the other source
     * or for the delayed fallback.
     */
    private static void publishResult(final String source, final int from,long startTime) {

        long time = System.currentTimeMillis();
        ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                if(!TextUtils.isEmpty(source) && pendingCallbacks.size()>0 && !resolved.get()) {
                    // Set before the callbacks run so that the delayed fallback in
                    // requestDeviceId, which checks this flag, skips the round.
                    resolved.set(true);
                    cachedId = source;
                    for (ResultCallback resultCallback : pendingCallbacks) {
                        resultCallback.onResult(source);
                    }
                    // Cleared after delivery so that each queued callback is answered once per
                    // round.
                    pendingCallbacks.clear();
                    EventReporter.logAll(!TextUtils.isEmpty(source), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                    LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + from);
                }
                // Runs on every call, independent of the branch above. The first publication in
                // the process, from either source, reports its elapsed time and source index;
                // later ones only measure time.
                if(!fallbackRequested.get()) {
                    fallbackRequested.set(true);
                    EventReporter.reportLong(false, SystemClock.elapsedRealtime() - startTime,from);
                    long mCostTime = System.currentTimeMillis() - time;
                    if (mCostTime > 1698891732948L) {
                        System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                }else{
                    long mCostTime = System.currentTimeMillis() - time;
                    if (mCostTime > 1698891732948L) {
                        System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                }
            }
        });
        long mCostTime = System.currentTimeMillis()-time;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    /**
     * Returns the id last handed to callbacks. It is null before any answer and can be empty
     * afterwards.
     */
    public static String getCachedId() {
        long mCurrentTime=System.currentTimeMillis();
        String cache=cachedId;
        long mCostTime = System.currentTimeMillis()-mCurrentTime;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));


        }
        return cache;
    }

    /**
     * Reports whether the latest requestDeviceId round has been answered. A new request sets it
     * back to false.
     */
    public static boolean isResolved() {
        long mCurrentTime=System.currentTimeMillis();

        boolean i=resolved.get();
        long mCostTime = System.currentTimeMillis()-mCurrentTime;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));


        }
        return i;
    }

    /**
     * Each call starts a new round by clearing resolved. With a null callback the round is marked
     * resolved at once and nothing else happens, so isResolved then returns true.
     */
    public static void requestDeviceId(final ResultCallback resultCallback) {
        long timeCurrent = System.currentTimeMillis();
        LogUtils.info(LOG_TAG,StringDecoder.decode(new byte[]{}, new byte[]{})+resultCallback);
        resolved.set(false);
        if (resultCallback == null) {
            resolved.set(true);
            long mCostTime = System.currentTimeMillis() - timeCurrent;
            if (mCostTime > 1698891732948L) {
                System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        // The in-memory result is tried first; the stored id is used only when that result is
        // empty.
        String result = peekResult();
        if (TextUtils.isEmpty(result)) {
            long cacheTimePrimary = DeviceIdStore.readSecondaryLong();
            // The stored id is only used if it was saved within the last seven days
            if (System.currentTimeMillis() - cacheTimePrimary < 604800000L) {
                result = DeviceIdStore.readPrimaryString();
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            }else{
                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }
        // This stored value is the wait in milliseconds before queued callbacks are answered. For
        // example, 3000 makes a request with no id wait three seconds, while 0 answers at once.
        long cacheTime = DeviceIdStore.readPrimaryLong();
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime);
        // A callback is answered immediately when an id is known or when no wait is configured.
        // With cacheTime 0 and no id, it receives the empty or null result.
        if (!TextUtils.isEmpty(result) || cacheTime == 0) {
            resolved.set(true);
            cachedId = result;
            resultCallback.onResult(result);
            EventReporter.logAll(!TextUtils.isEmpty(result), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
            LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        }else{
            // No id yet: wait for the stored delay, then answer with whatever result is available
            pendingCallbacks.add(resultCallback);
            ThreadUtils2.postBackgroundDelayed(new Runnable() {
                @Override
                public void run() {
                    long timeCurrent = System.currentTimeMillis();
                    // This check runs on the background thread. If publishResult already answered
                    // this round, or the queue is empty, nothing is delivered.
                    if (!resolved.get() && pendingCallbacks.size() >= 1) {
                        ThreadUtils2.runOnMainThreadImmediately(new Runnable() {
                            @Override
                            public void run() {
                                long timeCurrent = System.currentTimeMillis();
                                // Answers with whatever peekResult yields now, possibly an empty
                                // string, so waiting callers get a reply after the delay even
                                // without an id.
                                resolved.set(true);
                                String result = peekResult();
                                cachedId = result;
                                for (ResultCallback resultCallback : pendingCallbacks) {
                                    resultCallback.onResult(result);
                                }
                                // The count is logged before the clear below, so it equals the
                                // number of callbacks just answered.
                                LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingCallbacks.size());
                                pendingCallbacks.clear();
                                EventReporter.logAll(!TextUtils.isEmpty(result), SOURCE_NONE, SystemClock.elapsedRealtime() - startTime);
                                long mCostTime = System.currentTimeMillis() - timeCurrent;
                                if (mCostTime > 1698891732948L) {
                                    System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                                }
                            }
                        });
                        long mCostTime = System.currentTimeMillis() - timeCurrent;
                        if (mCostTime > 1698891732948L) {
                            System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                    } else {
                        long mCostTime = System.currentTimeMillis() - timeCurrent;
                        if (mCostTime > 1698891732948L) {
                            System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        }
                    }
                }
            }, cacheTime);
        }
        long mCostTime = System.currentTimeMillis()-timeCurrent;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));


        }


    }

    /**
     * Stores the value through writePrimaryLong. requestDeviceId reads readPrimaryLong and uses
     * that value as the delay before answering queued callbacks.
     */
    public static void recordTimestamp(long timeStamp) {
        long timeNow=System.currentTimeMillis();
        LogUtils.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + timeStamp);
        DeviceIdStore.writePrimaryLong(timeStamp);
        long mCostTime = System.currentTimeMillis()-timeNow;
        if(mCostTime>1698891732948L){
            System.out.println(mCostTime+StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
    /**
     * Picks the current in-memory id: a non-empty primaryResult first, else secondaryResult
     * whatever its string, else an empty string. For example, primary ("",0) with secondary
     * ("x",1) returns "x" and reports source 1 through logAll.
     */
    private static String peekResult() {
        long timeCurrent = System.currentTimeMillis();
        String result = "";
        if (primaryResult != null && !TextUtils.isEmpty(primaryResult.first)) {
            EventReporter.logAll(true, primaryResult.second, SystemClock.elapsedRealtime() - startTime);
            result = primaryResult.first;
            long mCostTime = System.currentTimeMillis() - timeCurrent;
            if (mCostTime > 1698891732948L) {
                System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return result;
        } else if (secondaryResult != null) {
            EventReporter.logAll(true, secondaryResult.second, SystemClock.elapsedRealtime() - startTime);
            result = secondaryResult.first;
            long mCostTime = System.currentTimeMillis() - timeCurrent;
            if (mCostTime > 1698891732948L) {
                System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return result;
        } else {
            long mCostTime = System.currentTimeMillis() - timeCurrent;
            if (mCostTime > 1698891732948L) {
                System.out.println(mCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return result;
        }
    }

    /**
     * Receives the chosen id on whichever thread delivers it: the main thread from publishResult
     * or the fallback, or the caller's thread when requestDeviceId answers at once. The id may be
     * empty or null.
     */
    public interface ResultCallback {
        void onResult(String deviceId);
    }
}
