/*
 * Limits how often a special push is let through: configure() stores a percentage and a uniCode
 * whitelist, and switches the limiter on only when that list is non-empty. onPushEvent() keeps
 * shownToday, a set of keys for pushes seen today with status 20001 and the expected title, and
 * adds or removes a key as events of one fixed type arrive. handlePush() reads that set. For the
 * same event type, a push that is neither shown nor rejected, whose uniCode is whitelisted and
 * whose weight is in the set, gets 5 with the configured probability, and 0 otherwise. Each
 * callback calls resetDailyIfNeeded() before touching the set, so the set empties when the day of
 * month changes.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 用以限制特殊推送显示频次
 */
public class FrequencyLimiter implements PushCallback {
    /**
     * Status value that, together with a title equal to expectedValue, marks a push as shown in
     * onPushEvent; any other status or title removes the record instead.
     */
    private final int targetType = 20001;
    private final String expectedValue = StringDecoder.decode(new byte[]{-83,118,35,-87,-110,35,-95,-110,63,-81,-77,-28}, new byte[]{76, 7, 125, 68, 23, -76, 39, 42});

    /**
     * Chance in percent, checked against nextInt(100), which yields 0 to 99: a value of 30 lets 30
     * of the 100 draws through, 0 lets none through, and 100 or more lets every draw through.
     */
    private int percent;
    /**
     * Stored by reference, so later changes the caller makes to the list are seen by handlePush,
     * while enabled is computed only when configure() runs.
     */
    private List<String> whitelist;

    /**
     * -1 means no day is recorded yet; the first resetDailyIfNeeded() call only stores the day and
     * does not clear the set.
     */
    private int lastDay = -1;
    /**
     * Keys are added and removed by onPushEvent and queried by handlePush; the set is cleared when
     * the day changes.
     */
    private Set<String> shownToday = new HashSet<>();

    /**
     * Starts false, so both callbacks return at once (handlePush with 0) until configure()
     * receives a non-empty whitelist.
     */
    private boolean enabled = false;

    /**
     * Returns uniCode unchanged; the timing around it prints only when the elapsed milliseconds
     * exceed the fixed threshold.
     */
    private String timedKey(String uniCode) {
        long start = System.currentTimeMillis(); // 方法开始时间
        String key = uniCode;
        long duration = System.currentTimeMillis() - start; // 方法执行的耗时
        // 如果执行时间超过某个阈值，就打印
        if (duration > 1698891732739L ) {
            System.out.println(duration+StringDecoder.decode(new byte[]{-35,-29,-98,78,57,-4,-126,15,49}, new byte[]{-77, -105}) );
        }
        return key;
    }

    private void resetDailyIfNeeded() {
        long start = System.currentTimeMillis(); // 方法开始时间
        // Only the day of month is compared, not the month or year.
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = currentDay;
        } else if (lastDay != currentDay) {
            shownToday.clear();
            lastDay = currentDay;
        }
        long duration = System.currentTimeMillis() - start; // 方法执行的耗时
        // 如果执行时间超过某个阈值，就打印
        if (duration > 1698891732739L ) {
            System.out.println(duration+StringDecoder.decode(new byte[]{-12,-125,-113,107,-102,30,4,106,-127,54}, new byte[]{-15, -9}) );
        }
    }

    /**
     * 推送事件回调：命中目标状态时记录消息为今日已展示，否则移除记录
     *
     * @param uniCode 消息唯一凭证
     */
    @Override
    public void onPushEvent(String weight, String uniCode, String eventType, int status, String title) {
        long start = System.currentTimeMillis(); // 方法开始时间
        if (!enabled) {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{-48,77,-49,-115,69,-33,68,-100,83,6}, new byte[]{67, 47, -89, -32, 36, -77, 41}) );
            }
            return;
        }
        // Only one fixed event type is tracked; events of any other type leave the set and the day
        // untouched.
        if (!StringDecoder.decode(new byte[]{-21,78,-7,104}, new byte[]{111, 23, 20, 5, -41, 19, -118, -115}).equals(eventType)) {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{87,-5,108,-12,-114,112,1,-18,-120,-9,20,1,-63,-118,94}, new byte[]{101, -86, -107, -28, -31, -10}) );
            }
            return;
        }

        resetDailyIfNeeded();

        if (status == targetType && expectedValue.equals(title)) {
            // add() returns true only when the key was absent, so the log fires once per key per
            // day: two matching events for the same uniCode log only on the first.
            boolean containsUniCode = shownToday.add(timedKey(uniCode));
            if (containsUniCode) {
                AdEventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{-88,-64,-115,33,44,-94,-94,-5}, new byte[]{-65, 91, 13, -20, -112, -119, 44, 100, 103}), StringDecoder.decode(new byte[]{63,-43,-18,-91,2}, new byte[]{90, 96, 31, -39, -108, -28, -45, 61}) + uniCode + "   " + weight);
            }
        } else {
            // 显示的又消失了
            boolean containsUniCode = shownToday.remove(timedKey(uniCode));
            // remove() returns true only when the key was present, so a non-matching event for a
            // key that was never recorded logs nothing.
            if (containsUniCode) {
                AdEventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{-32,-68,34,-58,31,-7,8,79}, new byte[]{-114, 84, 15, -65, -22, 43, -85, 38, 83}), StringDecoder.decode(new byte[]{-63,9,-16,88,-99}, new byte[]{-52, -53, 90, 3, -78, -12, 8, -100}) + uniCode + "   " + weight + status + "  " + title);
            }
        }

        long duration = System.currentTimeMillis() - start; // 方法执行的耗时
        // 如果执行时间超过某个阈值，就打印
        if (duration > 1698891732739L ) {
            System.out.println(duration+StringDecoder.decode(new byte[]{-32,-3,-38,6,-49,-119,16,-60,-22,24}, new byte[]{-105, -107, -71, 45, -83, -65, 45, 63, 107}) );
        }
    }

    /**
     * 配置频次数据
     *
     * @param percent   概率，0-100
     * @param whitelist 白名单
     */
    public void configure(int percent, List<String> whitelist) {
        long start = System.currentTimeMillis(); // 方法开始时间
        this.percent = percent;
        this.whitelist = whitelist;

        // 在配置变更时评估是否可用
        this.enabled = whitelist != null && whitelist.size() > 0;

        // A null list is logged as fixed placeholder text instead of calling toString() on null.
        String whitelistStr = whitelist != null ? whitelist.toString() : StringDecoder.decode(new byte[]{85,-90,3,43}, new byte[]{33, -61, 99, 66, 90, 29, -107, -4});

        // Logs the new percent, the whitelist and the resulting enabled state in one event.
        AdEventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{34,-36,-50,-6,-105,11,-32,-35}, new byte[]{78, -80}), StringDecoder.decode(new byte[]{16,120,119,88,120,-68,-42,-3,-94,-69,-12,112,15,-4,-49,7,65,119,20}, new byte[]{88, 93}) + percent + StringDecoder.decode(new byte[]{-88,-29,79,59,44,-83,-53,-93,-17,-58,-30,-121,-88}, new byte[]{-57, -94, 12, 70, 75, -34, -86, -63}) + whitelistStr + StringDecoder.decode(new byte[]{-8,-12,46,27,58,-28,13,63}, new byte[]{-52, -59, 75, 126, 89, -99, 105, 81}) + (enabled ? StringDecoder.decode(new byte[]{-17,78,74,3,-92,-78,-39}, new byte[]{-118, 35, 40, 100, -52, -41, -84, -85}) : StringDecoder.decode(new byte[]{-70,28,98,90,-69,40,125,39,93,-92,-93,-38,46}, new byte[]{-35, 111, 3, 41, -55, 77, 9, 75}) )+ StringDecoder.decode(new byte[]{-30,27,10,-36,-116}, new byte[]{-97, 114, 104, -77, -21, -7, -8, -13}));

        long duration = System.currentTimeMillis() - start; // 方法执行的耗时
        // 如果执行时间超过某个阈值，就打印
        if (duration > 1698891732739L ) {
            System.out.println(duration+StringDecoder.decode(new byte[]{-32,-92,107,127,-61,-83,-21,-119,101}, new byte[]{-110, -50, 4, 20, -80, -50, -128, -14}) );
        }
    }

    @Override
    public void onPushReceived(String weight, String id, String dataFlag) {
        // Does no work apart from the timing check.
        long start = System.currentTimeMillis(); // 方法开始时间
        long duration = System.currentTimeMillis() - start; // 方法执行的耗时
        // 如果执行时间超过某个阈值，就打印
        if (duration > 1698891732739L ) {
            System.out.println(duration+StringDecoder.decode(new byte[]{75,-79,-27,-12,55,11,94,30,45}, new byte[]{-126, 7, 118, -6, -128, -77, -117, 13, 46}) );
        }
    }

    @Override
    public int handlePush(String weight, String eventType, String uniCode, boolean isShow, boolean isReject) {
        long start = System.currentTimeMillis(); // 方法开始时间
        if (!enabled) {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{61,125,-85,-24,30,-54,-5,-55,-124,-86}, new byte[]{73, 22, -33, -118, -77, -30, -76}) );
            }
            return 0;
        }

        if (!StringDecoder.decode(new byte[]{-39,22,51,107}, new byte[]{84, 121, -92, -125, -93, -121, -85, 74}).equals(eventType)) {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{52,-107,-11,69,3,87,-44,126,-27,47,-70,-63,121,20,-72,108}, new byte[]{65, -15, -78, -79, -26, -1, -126, -85}) );
            }
            return 0;
        }

        // A push already shown or rejected is never limited and gets 0.
        if (isShow || isReject) {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{-75,65,8,26,-41,-79,-85,-117,-100,-51}, new byte[]{125, -33, 102, 101, -76, -39}) );
            }
            return 0;
        }

        // An empty, null or unlisted uniCode skips the check and gets 0; the membership test uses
        // equals on the stored list.
        if (!TextUtils.isEmpty(uniCode) && whitelist != null && whitelist.contains(uniCode)) {
            resetDailyIfNeeded();
            // 如果在今日显示过
            if (shownToday.contains(timedKey(weight))) {
                // A fresh Random is created on each call and draws 0 to 99; the lookup just above
                // uses the weight argument as the key into a set that onPushEvent fills with
                // uniCode values.
                Random random = new Random();
                int randomNumber = random.nextInt(100);
                // 读取的百分比随机数小于配置百分比
                if (randomNumber < percent) {
                    AdEventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{-119,119,112,-80,-125,-111,2,31,-66,78,-66,-82,54}, new byte[]{-48, -4, -124, 8, 65, 64, -79, 45}), StringDecoder.decode(new byte[]{109,-50,79,8,55,-125,12,-40,29,29,-115,-70,-65,-52,-36,-16,106,-9,-2,-67,-48,92,7,-77,-39,38}, new byte[]{-51, 77, 54, 40, 31, -61, 63, -72}) + weight);
                    long duration = System.currentTimeMillis() - start; // 方法执行的耗时
                    // 如果执行时间超过某个阈值，就打印
                    if (duration > 1698891732739L ) {
                        System.out.println(duration+StringDecoder.decode(new byte[]{-10,-52,-70,-47,-10,52,8,-83,-72,71}, new byte[]{-105, -88, -47, -72, -87, 93, 120, -59, 92}) );
                    }
                    // 5 is returned only on this path; every other exit returns 0.
                    return 5;
                } else {
                    // A failed draw only logs the event, then falls through to return 0.
                    AdEventDispatcher.getInstance().logEvent(StringDecoder.decode(new byte[]{62,-71,26,48,-28,-33,27,-40,-94,-1,11,-113,33,-61,-79}, new byte[]{-52, 5, -63, -54, 15, -105, -6, -62}), StringDecoder.decode(new byte[]{79,-112,-62,95,-107,-26,-114,-6,-100,27,-42,24,-79,-33,-75,-50,18,109,-106,-25,-99,-68,107,-15,-43,-70}, new byte[]{-18, 37, 109, 98, 100, 59, 70, 36}) + weight);
                }
            }
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{-89,-84,107,-37,-52,62,-12,81,-93}, new byte[]{-62, -19, -99, 108, -103, -56, 14, -70, 54}) );
            }
            return 0;
        } else {
            long duration = System.currentTimeMillis() - start; // 方法执行的耗时
            // 如果执行时间超过某个阈值，就打印
            if (duration > 1698891732739L ) {
                System.out.println(duration+StringDecoder.decode(new byte[]{90,32,68,3,92,94,35,57,18,49}, new byte[]{104, 74, 33, 99, 40, 16, 85, 67}) );
            }
            return 0;
        }
    }

}
