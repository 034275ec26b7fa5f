/*
 * Fans push and ad events out to a fixed list of PushCallback listeners: a FrequencyCapper, then a
 * FrequencyLimiter, added in that order by the constructor. getInstance lazily creates one shared
 * dispatcher using double-checked locking on the class. dispatchPosition gives each listener only
 * the arguments its own configure method takes. dispatchEvent and dispatchLoad pass the same
 * arguments to every listener in list order. resolveFirstResult asks the listeners in turn and
 * stops at the first positive answer.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class AdEventDispatcher {

    /**
     * 回调列表
     */
    private ArrayList<PushCallback> listeners = new ArrayList<>();
    /**
     * Written once under the class lock; volatile so that a thread reading it outside the lock
     * sees a fully built dispatcher.
     */
    private volatile static AdEventDispatcher instance;

    public static AdEventDispatcher getInstance() {
        long methodStart=System.currentTimeMillis();
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building a dispatcher.
        if (instance == null) {
            synchronized (AdEventDispatcher.class) {
                try {
                    if (instance == null) {
                        instance = new AdEventDispatcher();
                    }
                } catch (Throwable e) {
                    long methodEnd=System.currentTimeMillis();
                    if(methodEnd-methodStart>1698891732738L){
                        System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // A failure during construction propagates and leaves instance null, so a
                    // later call tries again.
                    throw e;
                }
            }
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Public, so a dispatcher built directly has its own listener list, separate from the shared
     * instance.
     */
    public AdEventDispatcher() {
        listeners.add(new FrequencyCapper());
        listeners.add(new FrequencyLimiter());
    }

    public void dispatchPosition(int pushPositionId, int messageId, int pollingInterval, List<String> pushItems) {
        long methodStart=System.currentTimeMillis();
        for (PushCallback callback : listeners) {
            // The instanceof chain decides which pair of arguments each listener receives: the
            // position and message ids go to the capper, and the interval and item list go to the
            // limiter. Listeners of any other type get no configure call.
            if (callback instanceof FrequencyCapper) {
                ((FrequencyCapper) callback).configure(pushPositionId, messageId);
            } else if (callback instanceof FrequencyLimiter) {
                ((FrequencyLimiter) callback).configure(pollingInterval, pushItems);
            }
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchEvent(String itemKey, String pushType, String pollingInterval) {
        long methodStart=System.currentTimeMillis();
        for (PushCallback callback : listeners) {
            // Every listener sees every event, but an exception from one stops the loop and the
            // later listeners are not called.
            callback.onPushReceived(itemKey, pushType, pollingInterval);
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void logEvent(String eventName,String itemKeyOrisPullPush) {
        long methodStart=System.currentTimeMillis();
        // The event name is appended to a fixed prefix, and the second argument is logged as
        // given.
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{})+eventName, itemKeyOrisPullPush);
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int resolveFirstResult(String code,String msgBody, String source, boolean isPullPush, boolean checkLimit) {
        long methodStart=System.currentTimeMillis();
        for (PushCallback callback : listeners) {
            // A zero or negative result counts as no answer. For example, if the capper returns 0
            // and the limiter returns 3, the result is 3; if the capper returns 2, the limiter is
            // never asked.
            int result=callback.handlePush(code,msgBody, source,isPullPush,checkLimit);
            if (result > 0) {
                long methodEnd=System.currentTimeMillis();
                if(methodEnd-methodStart>1698891732738L){
                    System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result; // 返回第一个大于 0 的结果
            }
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0; // 如果没有找到大于 0 的结果，返回 0
    }

    public void dispatchLoad(String functionName, String data, String valueKey, int valueStatus, String stateType) {
        long methodStart=System.currentTimeMillis();
        for (PushCallback callback : listeners) {
            // Same fan-out as dispatchEvent, with no result collected.
            callback.onPushEvent(functionName,data,valueKey,valueStatus,stateType);
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732738L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
