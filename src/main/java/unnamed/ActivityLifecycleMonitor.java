/*
 * Watches the whole app's activity lifecycle and counts started activities: a change from 0 to 1
 * means the app came to the foreground, and 1 to 0 means it went to the background. On background
 * it stops UsageTimer, saves the stop time and may post an idle task and a repeating 10-second
 * tick. On foreground it resumes the timer, cancels both tasks and, after a long enough absence,
 * opens a route through ARouter. registerLifecycle should run once, since a second registration
 * would count each start twice and the 1 and 0 checks would stop matching.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.ActivityStack;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import com.hh.config.AppConfig;

public class ActivityLifecycleMonitor
{
    // 单例模式实例
    private static final ActivityLifecycleMonitor instance =
            InstanceHolder.INSTANCE;

    /**
     * Private, so getInstance() is the only way to reach the shared counters and timestamps.
     */
    private ActivityLifecycleMonitor()
    {
    }

    // 静态内部类实现单例模式
    private static class InstanceHolder
    {
        /**
         * Created when InstanceHolder is first touched, which here happens during this class's own
         * static initialisation through the instance field.
         */
        private static final ActivityLifecycleMonitor INSTANCE =
                new ActivityLifecycleMonitor();
    }

    // 最近一次进入前台的时间戳
    private long lastForegroundTime = System.currentTimeMillis();
    // 上次从前台到后台的时间戳，默认为-1，表示未知
    private long lastStopTime = -1;
    // 已启动的Activity的数量
    private int startedActivityCount;

    /**
     * Local class names, as returned by getLocalClassName, that are kept out of the
     * return-from-background route and out of onAppForeground.
     */
    private static final List<String> excludedActivityNames = new ArrayList<>();

    /**
     * Fills the exclusion list with its seven entries once, when the class loads.
     */
    static
    {
        excludedActivityNames
                .add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames
                .add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames
                .add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames
                .add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames
                .add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivityNames.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{}));
        excludedActivityNames.add(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // 累计计时，每次加10
    private int tickCount = 0;
    // 闲时Runnable
    private Runnable idleTask = () ->
    {
    };
    // 闲时更新Runnable
    private Runnable tickTask = this::scheduleTick;

    // 计时，每10秒重新调度一次
    private void scheduleTick()
    {
        // Each run comes 10000 ms after the one before, so the count grows by 10 per run. Nothing
        // resets it, so it keeps adding up across background periods.
        tickCount += 10;
        com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                new byte[]{});
        String tickMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + tickCount;
        // Reschedules itself, which makes the tick repeat every 10 s until onActivityStarted
        // cancels it with cancelScheduled on the next return to the foreground.
        AsyncRunner.scheduleDelayed(tickTask, 10000L);
    }

    // 获取单例实例
    public static ActivityLifecycleMonitor getInstance()
    {
        // Returns the instance that was built eagerly, so every caller shares the same counters
        // and timestamps.
        return instance;
    }

    // 检查当前Activity是否在排除列表中
    private boolean isExcludedActivity(Activity activity)
    {
        // First check is a plain list lookup by local class name, with no reflection.
        if (excludedActivityNames.contains(activity.getLocalClassName()))
        {
            return true;
        }
        // Only class names that contain the configured text reach the reflective check, which
        // calls a static method that takes an Activity and returns a Boolean.
        if (activity.getClass().getName()
                .contains(AppConfig.appConfigText65))
        {
            try
            {
                // 通过反射询问对应组件是否排除该页面
                return (Boolean) Class
                        .forName(AppConfig.appConfigText62)
                        .getMethod(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                new byte[]{}), Activity.class)
                        .invoke(null, activity);
            } catch (Exception e)
            {
                // Any failure counts as "not excluded". That covers a missing class or method, an
                // exception thrown by the call, or a null result that fails unboxing inside the
                // try.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    // 注册Activity的生命周期回调方法
    public void registerLifecycle(Application application)
    {
        // The anonymous callback reads and writes this singleton's fields, so all counting goes
        // through the one shared instance.
        application.registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks()
                {
                    // Activity创建时调用
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
                    {
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        String createdMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + activity.getLocalClassName();
                        // Only activities whose local name contains one of two configured
                        // substrings are pushed onto ActivityStack.
                        String activityClassNameKey = activity.getLocalClassName();
                        if (activityClassNameKey.contains(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || activityClassNameKey.contains(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})))
                        {
                            // The early return for the component's excluded name also skips the
                            // MainActivity check below.
                            if (TextUtils.equals(
                                    ComponentManager.ComponentExecutorProvider.getInstance().getActivityComponent().getExcludedActivityName(), activityClassNameKey))
                                return;
                            ActivityStack.getInstance().trackActivity(activity);
                        }
                        // Creating MainActivity clears lastStopTime, so a fresh main screen never
                        // triggers the return-from-background route on its following start.
                        if (activity instanceof MainActivity)
                        {
                            lastStopTime = -1;
                            // Bootstraps the app only when DeviceUtils reports it is not started
                            // yet, so re-creating MainActivity does not start it again.
                            if (!DeviceUtils.getInstance().isAppStarted())
                            {
                                AppBootstrap.getInstance().startApp();
                            }
                        }
                    }

                    // Activity销毁时调用
                    @Override
                    public void onActivityDestroyed(Activity activity)
                    {
                        // Called for every destroyed activity, including ones that were never
                        // tracked above.
                        ActivityStack.getInstance().removeActivity(activity);
                    }

                    // Activity暂停时调用
                    @Override
                    public void onActivityPaused(Activity activity)
                    {

                    }

                    // Activity恢复时调用
                    @Override
                    public void onActivityResumed(Activity activity)
                    {
                        // The most recently resumed activity becomes ActivityStack's current one.
                        ActivityStack.getInstance().setCurrentActivity(activity);
                    }

                    // Activity保存实例状态时调用
                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
                    {
                    }

                    // Activity启动时调用
                    @Override
                    public void onActivityStarted(Activity activity)
                    {
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        String startedMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + activity.getLocalClassName();
                        // 增加启动Activity的数量
                        startedActivityCount++;

                        // 如果这是第一个Activity，则进入前台
                        if (startedActivityCount == 1)
                        {
                            // Runs only on the 0-to-1 transition. Later activities started while
                            // already in the foreground skip this whole block.
                            UsageTimer.getInstance().resume();
                            // 记录进入前台的时间戳
                            lastForegroundTime = System.currentTimeMillis();
                            // 曾经进入过后台时才处理
                            if (lastStopTime != -1)
                            {
                                // isExcludedActivity is called up to three times per foreground
                                // start (here, just below, and before onAppForeground), and each
                                // call may use reflection.
                                String excludedMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + isExcludedActivity(activity);
                                // 排除列表中的页面不处理
                                if (!isExcludedActivity(activity))
                                {
                                    // 间隔时间（毫秒）
                                    long appFirstTimestamp = (DeviceUtils.getInstance().getIntervalSeconds() * 1000L);
                                    // 没有设置间隔时间时使用默认值
                                    if (appFirstTimestamp < 0)
                                    {
                                        // A negative interval falls back to the configured
                                        // default. For example, -1 s gives -1000 ms, which is
                                        // replaced here, while 30 s gives 30000 ms and is kept. An
                                        // interval of 0 keeps 0, so any positive time away
                                        // qualifies.
                                        appFirstTimestamp = AppConfig.appConfigLong01;
                                    }
                                    // 在后台停留的时间超过间隔时间，则进行下一步操作
                                    if ((lastForegroundTime - lastStopTime > appFirstTimestamp)
                                                && DeviceUtils.getInstance().isForegroundRouteEnabled()
                                                && DeviceUtils.getInstance().isAppStarted())
                                    {
                                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // Navigates only when the app-state component says its
                                        // page is not already showing. This avoids opening the
                                        // route a second time.
                                        if (!ComponentManager.ComponentExecutorProvider.getInstance().getAppStateComponent().isPageShowing())
                                        {
                                            // Opens the route with both transition animations set
                                            // to 0, using the starting activity as the context.
                                            // Example: stopped at 100000 ms and started at 160000
                                            // ms gives 60000 > 30000, so it navigates. The check
                                            // is a strict ">", so equal values do not navigate.
                                            ARouter.getInstance()
                                                    .build(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                    .withTransition(0, 0)
                                                    .navigation(activity);
                                        }
                                    }
                                }
                                // 重置时间戳
                                lastStopTime = -1;
                            }
                            // Cancels the idle task and the tick loop on every return to the
                            // foreground, even if neither was posted.
                            AsyncRunner.removeCallbacks(idleTask);
                            AsyncRunner.cancelScheduled(tickTask);
                            // 排除列表中的页面不处理
                            if (!isExcludedActivity(activity))
                            {
                                // Foreground is reported only for non-excluded activities, while
                                // onAppBackground below is always reported.
                                ComponentManager.ComponentExecutorProvider.getInstance().getAppStateComponent().onAppForeground();
                            }
                        }
                    }

                    // Activity停止时调用
                    @Override
                    public void onActivityStopped(Activity activity)
                    {
                        com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
                        String stoppedMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                new byte[]{}) + activity.getLocalClassName();
                        // 减少启动Activity的数量
                        startedActivityCount--;

                        // 如果没有Activity在前台了，则进入后台
                        if (startedActivityCount == 0)
                        {
                            // Runs only when the last started activity stops.
                            UsageTimer.getInstance().stop();
                            // 记录从前台到后台的时间戳
                            lastStopTime = System.currentTimeMillis();
                            // Settings are read again on every background transition, so changes
                            // take effect the next time the app leaves the foreground.
                            SharedPrefs il1l = SharedPrefs.openSettingsPrefs(AppContextHolder.getContext());
                            boolean skipIdleTask = il1l.getBoolean(
                                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                            new byte[]{}), false);
                            // 闲时任务的延迟时间（秒）
                            int idleDelaySeconds = il1l.getInt(
                                    com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                            com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                            String prefsMessage = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + skipIdleTask + idleDelaySeconds;
                            // Three conditions must all hold before scheduling: the skip flag is
                            // false (its default), DeviceUtils has not disabled the idle task, and
                            // the delay is above 0 (default 0, which means never).
                            if (!skipIdleTask)
                            {
                                if (!DeviceUtils.getInstance().isIdleTaskDisabled())
                                {
                                    if (idleDelaySeconds > 0)
                                    {
                                        // The delay is an int multiplication, so values above
                                        // about 2147483 seconds overflow before they are posted.
                                        AsyncRunner.postDelayed(idleTask, idleDelaySeconds * 1000);
                                        // The tick loop starts alongside the idle task, and its
                                        // first run comes 10 s after the app goes to the
                                        // background.
                                        AsyncRunner.scheduleDelayed(tickTask, 10000L);
                                    }
                                }
                            }
                            // Sent on every 1-to-0 transition, whichever activity stopped last.
                            ComponentManager.ComponentExecutorProvider.getInstance().getAppStateComponent().onAppBackground();
                        }
                    }
                });
    }
}
