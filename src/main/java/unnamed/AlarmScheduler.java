/*
 * Wraps AlarmManager so callers can schedule one-shot or repeating alarms by integer request code
 * and get a callback when they fire. The constructor registers one receiver for a single action.
 * Each schedule call builds a package-restricted broadcast Intent that carries the request code,
 * wraps it in a PendingIntent keyed by that code, arms the alarm and records a PendingAlarm in a
 * SparseArray. When the broadcast arrives, the receiver looks the code up, re-arms repeating
 * alarms on API 23 and up or drops one-shot entries, then calls the callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 闹钟管理类，可以使用该类实现自定义闹钟任务
 */
public class AlarmScheduler {

    /**
     * Default request code read from an intent that lacks the extra; unless a caller scheduled
     * code -1, no entry matches it and the receiver does nothing.
     */
    public static final int NO_REQUEST = -1;

    /**
     * Extra key under which every alarm intent carries its request code.
     */
    private static final String EXTRA_REQUEST_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Alarms keyed by request code; scheduling an existing code replaces its entry, and cancel,
     * isScheduled and the receiver consult only this map.
     */
    private SparseArray<PendingAlarm> pendingAlarms = new SparseArray<PendingAlarm>();
    private String action;

    /**
     * 通过 context 和 action 创建一个 scheduler
     * @param context 通常应传入 application 对象
     * @param action 闹钟事件 action
     */
    public AlarmScheduler(Context context, String action) {
        this.context = context;
        // This service instance is used by every scheduling and cancel call.
        alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        receiver = new AlarmReceiver();
        this.action = action;
        // 注册相应的广播
        registerReceiver();
    }

    private void registerReceiver() {
        long first;
        first = System.currentTimeMillis();
        final IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        // On API 33 and up a dynamically registered receiver must declare its export state, and
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }


        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    }

    /**
     * 添加重复闹钟
     *
     * @param requestCode 闹钟id
     * @param delay 延迟时间，多少毫秒后触发
     * @param period 触发周期，单位毫秒
     * @param foreground 只被记录，不影响闹钟的设置方式
     * @param callback 回调
     */
    public void scheduleRepeating(int requestCode, long delay, long period, boolean foreground,
            AlarmCallback callback) {
        long first;
        first = System.currentTimeMillis();
        // A null callback is rejected before any intent is built or alarm armed, so nothing is
        // recorded.
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long second;
            second = System.currentTimeMillis();
            if (second-first > 1698891732937L) {
                System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            // Limiting the intent to this package makes the broadcast reach only receivers inside
            // the app.
            intent.setPackage(context.getPackageName());
            // The analytics hooks get the same context, code, intent and flag that getBroadcast
            // receives on the next line.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Because the action and request code match, FLAG_UPDATE_CURRENT reuses an existing
            // PendingIntent for the same code. Setting an alarm with it then replaces that code's
            // earlier alarm instead of adding a second one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Wall-clock trigger time: with delay 5000 and a current time of 1,000,000 ms, the
            // alarm fires at 1,005,000 ms.
            long triggerAt = System.currentTimeMillis() + delay;
            // Every branch below arms with RTC_WAKEUP. The computed flags value is only stored in
            // the PendingAlarm.
            int flags = foreground ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            // On API 23 and up a single exact alarm is set that may fire while idle, and the
            // period is not passed to AlarmManager. Repetition therefore depends on the receiver
            // re-arming it with the stored interval. Older versions let setRepeating repeat the
            // alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt, period,
                        pendingIntent);
            } else {
                alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        triggerAt, period,
                        pendingIntent);
            }
            // repeating=true tells the receiver to keep and re-arm this entry; it stays in the map
            // until cancel is called.
            pendingAlarms.put(requestCode, new PendingAlarm(
                    pendingIntent, callback, true, flags, period));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    }


    /**
     * 取消闹钟
     */
    public void cancel(int requestCode) {
        long first;
        first = System.currentTimeMillis();
        // Unknown codes are a no-op; a known code is cancelled through its stored PendingIntent
        // and then forgotten.
        PendingAlarm alarm = pendingAlarms.get(requestCode);
        if (alarm != null) {
            alarmManager.cancel(alarm.intent);
            pendingAlarms.remove(requestCode);
        }

        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    }

    /**
     * 添加一次性闹钟
     *
     * @param requestCode 闹钟id
     * @param delay 多少毫秒后触发
     * @param foreground 为 true 时使用 RTC_WAKEUP，否则使用 RTC
     */
    public void scheduleOnce(int requestCode, long delay, boolean foreground,
            AlarmCallback callback) {
        long first;
        first = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException e = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long second;
            second = System.currentTimeMillis();
            if (second-first > 1698891732937L) {
                System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(action);
            intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
            intent.setPackage(context.getPackageName());
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            long triggerAt = System.currentTimeMillis() + delay;
            int flags = foreground ? AlarmManager.RTC_WAKEUP
                    : AlarmManager.RTC;
            // One-shot alarms honour the caller's choice of RTC_WAKEUP or RTC. Since API 19 set
            // may deliver inexactly.
            alarmManager.set(
                    flags,
                    triggerAt, pendingIntent);
            // repeating=false makes the receiver remove the entry when it fires. Flags and
            // interval are zero because it is never re-armed.
            pendingAlarms.put(requestCode, new PendingAlarm(
                    pendingIntent, callback, false, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    }

    /**
     * 根据 requestCode 判断闹钟是否已经启动
     */
    public boolean isScheduled(int requestCode) {
        long first;
        first = System.currentTimeMillis();
        // True while an entry exists: a one-shot alarm until it fires or is cancelled, a repeating
        // one until cancel.
        boolean result = null != pendingAlarms.get(requestCode);

        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 取消所有已知的闹钟任务
     */
    public void cancelAll() {
        long first;
        first = System.currentTimeMillis();
        // Walks the stored entries by index and cancels each stored PendingIntent with
        // AlarmManager.
        for (int i = 0; i < pendingAlarms.size(); i++) {
            PendingAlarm p = pendingAlarms.valueAt(i);
            alarmManager.cancel(p.intent);
        }

        long second;
        second = System.currentTimeMillis();
        if (second-first > 1698891732937L) {
            System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }    }

    /**
     * 闹钟广播接收者
     */
    private class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            long first;
            first = System.currentTimeMillis();
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String act = intent.getAction();

            // Broadcasts with any other action are ignored.
            if (action.equals(act)) {
                // A missing extra yields NO_REQUEST, which normally has no entry, so the lookup
                // below returns null.
                int requestCode = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NO_REQUEST);
                PendingAlarm pendingAlarm = pendingAlarms.get(requestCode);

                if (pendingAlarm != null) {
                    if (pendingAlarm.repeating) {
                        try {
                            // API 23 及以上设置的是一次性闹钟，需要重新设置下一次
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // The next trigger is measured from this delivery, not from the
                                // original schedule: with interval 60000, the alarm fires 60 s
                                // after now. Any exception is swallowed, so the callback below
                                // still runs.
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + pendingAlarm.interval, pendingAlarm.intent);
                            }
                        } catch (Throwable e) {
                        }
                    } else {
                        // The one-shot entry is removed before the callback, so inside the
                        // callback isScheduled already returns false and the callback can
                        // reschedule the same code.
                        pendingAlarms.remove(requestCode);
                    }
                    // Runs after re-arming or removal, for both alarm kinds.
                    pendingAlarm.callback.onAlarm(requestCode);
                }
            }

            long second;
            second = System.currentTimeMillis();
            if (second-first > 1698891732937L) {
                System.out.println(second-first+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * One entry per scheduled request code. The receiver reads intent and interval to re-arm and
     * callback to notify; cancel reads intent.
     */
    private class PendingAlarm {
        PendingIntent intent;
        AlarmCallback callback;
        boolean repeating;
        int flags;
        long interval;

        PendingAlarm(PendingIntent intent, AlarmCallback callback, boolean repeating, int flags,
                long interval) {
            this.intent = intent;
            this.callback = callback;
            this.repeating = repeating;
            this.flags = flags;
            this.interval = interval;
        }
    }

    /**
     * The callback receives the request code, so one implementation can serve several alarms and
     * tell them apart.
     */
    public interface AlarmCallback {
        void onAlarm(int requestCode);
    }

}
