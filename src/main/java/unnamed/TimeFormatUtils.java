/*
 * Turns millisecond values into display strings. formatRelativeTime chooses a bucket by the time
 * elapsed since an instant, and formatDuration splits a length into hours, minutes and seconds,
 * each padded by padTwoDigits; every pattern comes from StringDecoder.decode.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeFormatUtils {
  /**
   * These serve both as the bucket limits and as the divisors below.
   */
  public static final long MILLIS_PER_DAY = 86400000L;

  public static final long MILLIS_PER_HOUR = 3600000L;

  public static final long MILLIS_PER_MINUTE = 60000L;

  /**
   * A future timestamp gives a negative difference and falls into the first bucket; a difference
   * of 86,400,000 ms or more shows an absolute date.
   */
  public static String formatRelativeTime(long timestamp) {
    long startTime = System.currentTimeMillis();
    long dtTime = System.currentTimeMillis() - timestamp;

    if (dtTime < MILLIS_PER_MINUTE) {
      String result = StringDecoder.decode(new byte[]{}, new byte[]{});
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 1698891733099L) {
        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    } else if (dtTime < MILLIS_PER_HOUR) {
      // Integer division truncates, so 90,000 ms ago gives 1 minute, and 5,400,000 ms (1.5 hours)
      // gives 1 hour.
      int minutes = (int) (dtTime / 1000L / 60L);
      String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), minutes);
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 1698891733099L) {
        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    } else if (dtTime < MILLIS_PER_DAY) {
      int hours = (int) (dtTime / 1000L / 60L / 60L);
      String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), hours);
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 1698891733099L) {
        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    } else {
      // A new formatter is built on each call and uses the default locale and time zone.
      SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
      String result = dateFormat.format(Long.valueOf(timestamp));
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 1698891733099L) {
        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }
  }

  /**
   * Takes a length, not an instant; zero or a negative value returns a fixed string.
   */
  public static String formatDuration(long timestamp) {
    long startTime = System.currentTimeMillis();
    if (timestamp <= 0) {
      String result = StringDecoder.decode(new byte[]{}, new byte[]{});
      long totalTime = System.currentTimeMillis() - startTime;
      if (totalTime > 1698891733099L) {
        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return result;
    }

    // For 3,725,000 ms: hours 1, remainder 125,000 gives minutes 2, and 3,725,000 % 60,000 = 5,000
    // gives seconds 5. Hours are not capped, so 90,000,000 ms gives 25.
    int hours = (int) (timestamp / MILLIS_PER_HOUR);
    int minutes = (int) (timestamp % MILLIS_PER_HOUR / MILLIS_PER_MINUTE);
    int seconds = (int) (timestamp % MILLIS_PER_MINUTE / 1000L);
    String hourStr = padTwoDigits(hours);
    String minuteStr = padTwoDigits(minutes);
    String secondStr = padTwoDigits(seconds);

    // The locale is fixed here instead of being taken from the device.
    String result = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), hourStr, minuteStr, secondStr);
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1698891733099L) {
      System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Values under 10, negatives included, use the decoded pattern; larger ones are printed
   * unchanged, so 125 stays "125".
   */
  public static String padTwoDigits(int number) {
    long startTime = System.currentTimeMillis();
    String result;
    if (number < 10) {
      result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    } else {
      result = Integer.toString(number);
    }
    long totalTime = System.currentTimeMillis() - startTime;
    if (totalTime > 1698891733099L) {
      System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
}
