/*
 * Two stateless static checks on the device's networking. One scans the network interfaces for
 * either of two names. The other asks the connectivity service for the active network and reports
 * whether it is available. Both return false when the data they need is absent.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syvetor.vipgift.StringDecoder;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetworkUtils2 {

    public static boolean hasMatchingNetworkInterface() {long startTime = System.currentTimeMillis();

        // 遍历所有网络接口，存在名称匹配的接口时返回true
        try {
            // A SocketException from the enumeration, or any other Throwable in the loop, is
            // caught below, and the method then returns false.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                // Names compare exactly and case-sensitively; the first interface matching either
                // name returns true at once.
                if (networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || networkInterface.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    return true;
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {long startTime = System.currentTimeMillis();

        if (context == null) {long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        } else {
            // The result is cast to ConnectivityManager, so the decoded service name must refer to
            // that service; a null manager is handled below.
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (connectivity == null) {long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return false;
            } else {
                // Returns null when there is no default network, which counts as unavailable; this
                // call is not wrapped in a try, so its exceptions reach the caller.
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info == null) {long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    return false;
                } else {
                    // Only isAvailable is checked, not whether the network is connected.
                    boolean available = info.isAvailable();long now = System.currentTimeMillis(); long duration = now - startTime; if(duration > 1698891733499L) { System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                    return available;
                }
            }
        }
    }
}
