/*
 * Keeps one singleton that posts and refreshes a single tagged notification with a custom view,
 * either with the default sound or with vibration and no sound. Public entry points take a lock
 * flag. A value of 2 stops at once, and membership in the device test group stops any posting.
 * Before each post, showNotification does a one-time setup: it registers the click receiver,
 * builds the shared Notification.Builder and remote views, and creates both channels. The remote
 * views then bind drama content and report through a callback whether a post should happen. The
 * builder and a post counter are shared state, and the views are rebuilt once more than ten posts
 * have accumulated.
 */
package com.syvetor.drama.notification;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.NotificationHelper;
import com.syvetor.drama.R;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.util.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import kotlin.Unit;

import unnamed.AdCallback;
import com.hh.config.AppConfig;
import unnamed.NotificationChannelInfo;
import unnamed.NotificationHelper2;
import unnamed.PushEventReporter;

public class DramaNotificationManagement {

    public static final String NOTIFICATION_ACTION = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_PRIMARY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESERVED_KEY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_ID_SECONDARY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SPARE_KEY = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String sharedKey = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String notificationTag = AppConfig.appConfigText41;
    /**
     * The id is derived from the tag, so the tag must parse as an int or class initialisation
     * fails. For example, tag "7" gives id 100007.
     */
    static final int notificationId = Integer.parseInt(notificationTag) + 100000;
    /**
     * 连续弹通知10次就重新构建view
     */
    private final static int MAX_SHOW_COUNT = 10;
    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly constructed
     * object to another thread.
     */
    private static volatile DramaNotificationManagement instance;
    /**
     * 自定义View内容
     */
    private IDramaNotificationRemoteViews remoteViews;
    /**
     * Incremented on every successful post callback and reset to zero when the views are rebuilt.
     */
    private int showCount;
    /**
     * Null until showNotification runs; buildRemoteViews and both post callbacks dereference it.
     */
    private Notification.Builder builder;
    /**
     * Channel description for the silent vibrating variant; the sound variant uses its own channel
     * below.
     */
    private final NotificationChannelInfo vibrateObserver =
            new NotificationChannelInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    private final NotificationChannelInfo soundObserver =
            new NotificationChannelInfo(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * One-time guard for showNotification. It is a plain field read and written without locking.
     */
    private boolean receiverRegistered = false;

    private DramaNotificationManagement() {
    }

    public static DramaNotificationManagement getInstance() {
        if (instance == null) {
            synchronized (DramaNotificationManagement.class) {
                if (instance == null) {
                    instance = new DramaNotificationManagement();
                }
            }
        }
        return instance;
    }

    /**
     * Requires builder to be non-null. The new views are attached with setContent, replacing any
     * earlier content view.
     */
    private void buildRemoteViews() {
        remoteViews = new DramaNotificationRemoteViews(AppContextHolder.getApplication());
        // 高于5.0 消息是否显示在锁屏上面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        builder.setContent(remoteViews);
    }

    /**
     * Returns true only when a status-bar notification matches both the tag and the id, and on API
     * 26+ also sits on one of the two channels. The vibrate path uses this so it only refreshes a
     * notification that is already showing.
     */
    private static boolean hasActiveNotification() {
        // 检查有对应的通知，api26以上 判断通知的渠道ids是否相同
        NotificationManager notificationManager = (NotificationManager) AppContextHolder.getApplication().getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification notification : activeNotifications) {
            boolean isSameTag = TextUtils.equals(notification.getTag(), notificationTag);
            boolean isSameId = notification.getId() == notificationId;
            // api 26支持,低于版本返回true
            boolean isSameChannelId = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 比较channelId
                isSameChannelId = TextUtils.equals(notification.getNotification().getChannelId(), CHANNEL_ID_PRIMARY)
                        || TextUtils.equals(notification.getNotification().getChannelId(), CHANNEL_ID_SECONDARY);
            }
            if (isSameTag && isSameId && isSameChannelId) {
                return true;
            }
        }
        return false;
    }

    /**
     * When remoteViews is null the callback is never invoked, so nothing is posted.
     */
    private void refreshViews(AdCallback<Boolean> callback) {

        if (remoteViews != null) {
           remoteViews.updateContent(callback);
        }

    }

    /**
     * Posts the vibrate variant without requiring an active notification, unlike
     * checkUserGroupAndShowVibrate.
     */
    private Unit checkUserGroupAndShowSound(Integer lockEnable) {
        // lockEnable is unboxed here, so a null value throws NullPointerException.
        if (2 == lockEnable) {
            return null;
        }

        if (!UserGroupTestManager.Companion.getInstance().isInDeviceGroup()) {
            showWithVibrate();
        }

        return null;
    }

    /**
     * Posts the sound variant once the remote views confirm they have content.
     */
    private void showWithSound() {
        if (!DeviceUtils.getInstance().canShowNotification()) {
            return;
        }
        // Runs first so that builder exists before any rebuild below touches it.
        showNotification();
        // The rebuild happens only on the call after the count passes 10. For example, after 11
        // successful posts showCount is 11, so the next call discards the views, resets the count
        // to 0 and builds fresh ones.
        if (showCount > MAX_SHOW_COUNT) {
            remoteViews = null;
            showCount = 0;
            buildRemoteViews();
        }
        // bindDramaItem reports true once immediately and again when the cover loads, so one
        // refresh can post twice and add 2 to showCount.
        refreshViews(new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!result) {
                    return;
                }
                showCount++;
                // Uses the AudioAttributes overload, which exists only from API 21.
                builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI,Notification.AUDIO_ATTRIBUTES_DEFAULT);
                builder.setVibrate(new long[]{});
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                NotificationHelper2.getInstance(AppContextHolder.getApplication()).notifyWithTag(notificationTag, notificationId, soundObserver, builder, true, false);
            }
        });
    }


    /**
     * Unlike the sound path, this only refreshes an already-visible notification and never creates
     * a new one.
     */
    private Unit checkUserGroupAndShowVibrate(Integer lockEnable) {
        if (2 == lockEnable) {
            return null;
        }
        if (!UserGroupTestManager.Companion.getInstance().isInDeviceGroup() && hasActiveNotification()) {
            showWithVibrate();
        }
        return null;
    }

    /**
     * 条件满足时取消当前通知
     */
    static Unit dismissNotification(Integer lockEnable) {
        // The same lock and test-group checks as the show paths; cancelling uses the same tag and
        // id as posting.
        if (2 == lockEnable) {
            return null;
        }
        if (!UserGroupTestManager.Companion.getInstance().isInDeviceGroup()) {
            NotificationHelper2.getInstance(AppContextHolder.getApplication()).cancel(notificationTag, notificationId);
        }
        return null;
    }

    /**
     * Entry for the sound variant after the lock and test-group checks.
     */
    private Unit checkUserGroupAndNotify(Integer lockEnable) {
        if (2 == lockEnable) {
            return null;
        }

        if (!UserGroupTestManager.Companion.getInstance().isInDeviceGroup()) {
            showWithSound();
        }

        return null;
    }
    /**
     * Mirrors showWithSound, but clears the sound and posts on the vibrate channel with the
     * opposite pair of flags.
     */
    private void showWithVibrate() {
        if (!DeviceUtils.getInstance().canShowNotification()) {
            return;
        }
        showNotification();
        if (showCount > MAX_SHOW_COUNT) {
            remoteViews = null;
            showCount = 0;
            buildRemoteViews();
        }
        refreshViews(new AdCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!result) {
                    return;
                }
                showCount++;
                builder.setVibrate(new long[]{});
                builder.setSound(null);
                builder.setWhen(System.currentTimeMillis());
                builder.setShowWhen(true);
                NotificationHelper2.getInstance(AppContextHolder.getApplication()).notifyWithTag(notificationTag, notificationId, vibrateObserver, builder, false, true);
            }
        });
    }


    /**
     * Each subscribe call builds a new listener holding this manager and adds it to the data
     * center.
     */
    public void subscribeDramaUpdates() {
        DataCenter.Companion.getInstance().addCountListener(new PlayStateCallback(this));
    }

    /**
     * 隐藏通知
     */
    public void subscribeDefaultUpdates() {
        // Also called from the click receiver, so each click adds this shared listener again.
        DataCenter.Companion.getInstance().addCountListener(DismissNotificationCallback.INSTANCE);
    }

    public void subscribeRemoteUpdates() {
        DataCenter.Companion.getInstance().addCountListener(new NotificationIdCallback(this));

    }

    public void subscribeLoginUpdates() {
        DataCenter.Companion.getInstance().addCountListener(new ManagementIdCallback(this));
    }


    /**
     * 初始化通知的广播接收器、builder 和渠道（只执行一次）
     */
    public void showNotification() {
        // Setup runs only once per singleton. The flag is never reset, so later calls reuse the
        // same builder and receiver.
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        // 1、注册广播接收器用于拦截用户点击事件
        RouterBroadcastReceiver receiver = new RouterBroadcastReceiver();
        IntentFilter stateFilter = new IntentFilter();
        stateFilter.addAction(NOTIFICATION_ACTION);
        stateFilter.addAction(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registered on the application context, so its lifetime follows the application rather
        // than any Activity.
        AppContextHolder.getApplication().registerReceiver(receiver, stateFilter);
        // 2、主动点击进入首页的配置
        Intent intent = new Intent(NOTIFICATION_ACTION);
        intent.setClass(AppContextHolder.getApplication(), NotificationPolytechnicActivity.class);
        Application application = AppContextHolder.getApplication();
        // The tracking hooks bracket PendingIntent creation. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses and updates the same PendingIntent on every setup.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // 3、管理builder
        builder = new Notification.Builder(AppContextHolder.getApplication())
                .setDefaults(8)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(false)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setDefaults(Notification.FLAG_AUTO_CANCEL)
                .setContentIntent(pendingIntent);
        // 4、用builder创建RemoteViews
        buildRemoteViews();
        // 5、创建或更新通知渠道
        NotificationHelper2.getInstance(AppContextHolder.getApplication()).createOrUpdateChannel(vibrateObserver, true, true);
        // The two channels differ only in the last flag: the vibrate channel passes true and the
        // sound channel passes false.
        NotificationHelper2.getInstance(AppContextHolder.getApplication()).createOrUpdateChannel(soundObserver, true, false);
    }

    /**
     * Returns null until showNotification has built the views.
     */
    public IDramaNotificationRemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Vibrate refresh that requires an existing notification.
     */
    public Unit onCheckVibrate(Integer lockEnable) {
        checkUserGroupAndShowVibrate(lockEnable);
        return null;
    }

    public Unit onCheckSound(Integer lockEnable) {
        checkUserGroupAndNotify(lockEnable);
        return null;
    }

    /**
     * Despite its name, this calls the path that posts the vibrate variant without checking for an
     * active notification.
     */
    public Unit onCheckVibrateOnly(Integer lockEnable) {
        checkUserGroupAndShowSound(lockEnable);
        return null;
    }

    /**
     * Handles the actions added to the filter in showNotification, but acts only on one specific
     * action.
     */
    public static class RouterBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // 上报点击事件
                IDramaNotificationRemoteViews remoteViews = DramaNotificationManagement.getInstance().getRemoteViews();
                // The title, subtitle and cache key come from the most recent bindDramaItem call,
                // so the click report describes what was last shown.
                if (remoteViews != null) {
                    PushEventReporter.reportPushClick(remoteViews.title, remoteViews.subTitle, com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), remoteViews.cacheKey);
                }
                // 处理点击事件
                DramaNotificationManagement.getInstance().subscribeDefaultUpdates();
                // 收起通知栏
                NotificationHelper.invokeSystemServiceMethod(AppContextHolder.getApplication());
            }
        }
    }
}
