/*
 * Keeps a once-per-day marker by saving the current time in the app's shared preferences and later
 * checking whether that saved time falls on today's calendar date. recordNow writes the stamp and
 * isRecordedToday reads it back under the same preferences name and key. If no Application is
 * available, recordNow stores nothing and isRecordedToday reports false.
 */
package unnamed;

import android.app.Application;

import java.util.Calendar;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

public class DayStamp {
    /**
     * Both methods use this preferences file and timeKey below, so changing either loses earlier
     * stamps.
     */
    private static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Overwrites any earlier stamp; mode 0 is a private preferences file, and apply() updates the
     * in-memory value at once and writes to disk in the background.
     */
    public static void recordNow() {
        long startTimeMs = System.currentTimeMillis();
        if (AdCoreContext.getApplication() != null) {
            long now = Calendar.getInstance().getTimeInMillis();
            AdCoreContext.getApplication()
                    .getSharedPreferences(prefsName, 0)
                    .edit()
                    .putLong(timeKey, now)
                    .apply();
        }
        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        // The elapsed time of the method is printed only when it exceeds this fixed threshold;
        // otherwise the method returns quietly.
        if (durationMs <= 1698891732884L) return;
        System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isRecordedToday() {
        long startTimeMs = System.currentTimeMillis();
        Application application = AdCoreContext.getApplication();
        if (application == null) {
            long endTimeMs = System.currentTimeMillis();
            long durationMs = endTimeMs - startTimeMs;
            if (durationMs <= 1698891732884L) return false;
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        // The default 0L stands for "never recorded", so a stamp of exactly epoch zero counts as
        // absent.
        long lastRecordedTimestamp = AdCoreContext.getApplication()
                .getSharedPreferences(prefsName, 0)
                .getLong(timeKey, 0L);
        if (lastRecordedTimestamp == 0L) {
            long endTimeMs = System.currentTimeMillis();
            long durationMs = endTimeMs - startTimeMs;
            if (durationMs > 1698891732884L) {
                System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Both calendars use the device's default time zone, so a stamp saved at 23:50 and checked
        // at 00:10 the next day gives false even though only 20 minutes passed.
        Calendar today = Calendar.getInstance();
        Calendar savedDay = Calendar.getInstance();
        savedDay.setTimeInMillis(lastRecordedTimestamp);

        // Same calendar day: year and day of year must both match
        boolean isSameDay = today.get(Calendar.YEAR) == savedDay.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == savedDay.get(Calendar.DAY_OF_YEAR);

        long endTimeMs = System.currentTimeMillis();
        long durationMs = endTimeMs - startTimeMs;
        if (durationMs > 1698891732884L) {
            System.out.println(durationMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isSameDay;
    }
}
