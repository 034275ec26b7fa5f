/*
 * Turns the network type reported by the utility library's NetworkUtils into a name string. Each
 * enum value gets its own decoded name, and each branch times itself before leaving. The context
 * argument is not read; the type comes from the library call alone.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

import com.syvetor.vipgift.StringDecoder;

public class NetworkTypeHelper {
    public static String getNetworkTypeName(Context context) {
        long startTimeMs = System.currentTimeMillis();
        String resultName;

        // Switching on an enum throws NullPointerException if getNetworkType returns null, so the
        // method relies on it always returning a value.
        switch (NetworkUtils.getNetworkType()) {
            // Every branch follows the same pattern: pick the name, measure elapsed time since
            // startTimeMs, print it only above the fixed threshold, then leave.
            case NETWORK_2G:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs3 = System.currentTimeMillis() - startTimeMs;
                if (durationMs3 > 1698891732953L) {
                    System.out.println(durationMs3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
            case NETWORK_3G:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs4 = System.currentTimeMillis() - startTimeMs;
                if (durationMs4 > 1698891732953L) {
                    System.out.println(durationMs4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
            case NETWORK_4G:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs5 = System.currentTimeMillis() - startTimeMs;
                if (durationMs5 > 1698891732953L) {
                    System.out.println(durationMs5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
            case NETWORK_WIFI:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs6 = System.currentTimeMillis() - startTimeMs;
                if (durationMs6 > 1698891732953L) {
                    System.out.println(durationMs6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
            // Ethernet breaks out of the switch instead of returning, so it reaches the final
            // return with the same assigned name.
            case NETWORK_ETHERNET:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs7 = System.currentTimeMillis() - startTimeMs;
                if (durationMs7 > 1698891732953L) {
                    System.out.println(durationMs7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case NETWORK_UNKNOWN:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs8 = System.currentTimeMillis() - startTimeMs;
                if (durationMs8 > 1698891732953L) {
                    System.out.println(durationMs8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
            // The default label sits before NETWORK_NO, but Java only takes it when no case label
            // matches, so NETWORK_NO still reaches its own branch.
            default:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs2 = System.currentTimeMillis() - startTimeMs;
                if (durationMs2 > 1698891732953L) {
                    System.out.println(durationMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case NETWORK_NO:
                resultName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long durationMs9 = System.currentTimeMillis() - startTimeMs;
                if (durationMs9 > 1698891732953L) {
                    System.out.println(durationMs9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return resultName;
        }
        // Only the ethernet and default branches get here; every path that can reach this line
        // assigns resultName first, which is what lets the compiler accept the read.
        return resultName;
    }
}
