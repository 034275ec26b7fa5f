/*
 * Wraps a StatisticsAdBean together with its ad app package name and the wall-clock time at which
 * the record was built. Records are made only through the factory of, which returns null for a
 * null bean or one whose package name is empty. So every record that exists holds a non-empty
 * package name, and the getters hand back the fields set at construction.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdRecord {
    /**
     * Read from the bean once, in the constructor, so a different value later returned by the
     * bean's getter is not reflected here.
     */
    private final String packageName;
    /**
     * Milliseconds since the epoch from System.currentTimeMillis, taken in of just before the
     * constructor runs.
     */
    private final long timestamp;
    public final StatisticsAdBean bean;

    private AdRecord(StatisticsAdBean adBean, long timestamp) {
        this.timestamp = timestamp;
        this.packageName = adBean.getAdAppPackageName();
        this.bean = adBean;
    }

    public static AdRecord of(StatisticsAdBean adBean) {
        long start = System.currentTimeMillis();
        if (adBean == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732736L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        }
        String packageName = adBean.getAdAppPackageName();
        // TextUtils.isEmpty is true for both null and "", so either case yields a null record
        // rather than one without a package name.
        boolean isEmpty = TextUtils.isEmpty(packageName);
        if (isEmpty) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732736L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return null;
        } else {
            long timestamp = System.currentTimeMillis();
            AdRecord record = new AdRecord(adBean, timestamp);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1698891732736L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return record;
        }
    }

    public long getTimestamp() {
        long start = System.currentTimeMillis();
        long timestamp = this.timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return timestamp;
    }

    public String getPackageName() {
        long start = System.currentTimeMillis();
        String packageName = this.packageName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732736L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return packageName;
    }
}
