/*
 * Loads and saves one string under a fixed key in a named PrefsStore. Each call is timed, and the
 * elapsed milliseconds are printed only above a fixed threshold.
 */
package unnamed;

import com.telmeno.core.adcore.core.AdCoreContext;
import com.syvetor.vipgift.StringDecoder;

public class TimedStore {

    /**
     * Created when a TimedStore is constructed, so AdCoreContext must already supply a context by
     * then.
     */
    private final PrefsStore store = new PrefsStore(AdCoreContext.getContext(),
            StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String load() {
        long start = System.currentTimeMillis();
        // load and save use the same key, so load returns whatever save last stored.
        String v = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732951L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void save(String val) {
        long start = System.currentTimeMillis();
        store.saveString(StringDecoder.decode(new byte[]{}, new byte[]{}), val);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732951L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
