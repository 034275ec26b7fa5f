/*
 * Wraps four calls on the shared AdEventDispatcher instance and measures each with the wall clock.
 * When the elapsed time exceeds a fixed limit, it prints that time with a decoded suffix.
 * Arguments are passed through unchanged, and only timedLookup returns a value.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.List;

public class TimedStore2 {
    /**
     * Returns the dispatcher's int result unchanged; the timing code does not affect it.
     */
    public static int timedLookup(java.lang.String first, java.lang.String second, java.lang.String third, boolean firstFlag, boolean secondFlag) {
        long t = System.currentTimeMillis();
        int ret = AdEventDispatcher.getInstance().resolveFirstResult(first,second,third,firstFlag,secondFlag);
        // currentTimeMillis follows the system clock, so cost can even be negative if the clock is
        // moved back. Here it only decides whether to print.
        long cost = System.currentTimeMillis() - t;
        if (cost > 1698891732738L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static void timedUpdate(java.lang.String first, java.lang.String second, java.lang.String third){
        long t = System.currentTimeMillis();
        AdEventDispatcher.getInstance().dispatchEvent(first,second,third);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1698891732738L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The list goes to the dispatcher exactly as given, so any handling of a null or empty list is
     * left to the dispatcher.
     */
    public static void timedBatchInsert(int first, int second, int third, List<String> items){
        long t = System.currentTimeMillis();
        AdEventDispatcher.getInstance().dispatchPosition(first,second,third,items);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1698891732738L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as the methods above: one dispatcher call, then the elapsed time is printed if
     * it passes the limit.
     */
    public static void timedInsert(java.lang.String first, java.lang.String second, java.lang.String third, int number, java.lang.String fourth) {
        long t = System.currentTimeMillis();
        AdEventDispatcher.getInstance().dispatchLoad(first,second,third,number,fourth);
        long cost = System.currentTimeMillis() - t;
        if (cost > 1698891732738L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
