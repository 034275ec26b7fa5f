/*
 * Keeps one consent flag in a PrefsStore opened on the context from AdCoreContext. Reads default
 * to true, so consent counts as granted until setConsentGranted(false) has been saved.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

public class ConsentManager {
    private final PrefsStore prefs;

    public ConsentManager() {
        // The store is opened once, here, so the context AdCoreContext holds at construction is
        // the one used for every later read and write.
        this.prefs = new PrefsStore(AdCoreContext.getContext(), StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public boolean isConsentGranted(){
        long startTime = System.currentTimeMillis();
        boolean booleanWithDefault = prefs.getBooleanWithDefault(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1698891732952L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return booleanWithDefault;
    }

    public void setConsentGranted(boolean granted){
        long startTime = System.currentTimeMillis();
        // Writes under a key built by the same StringDecoder.decode call that isConsentGranted
        // reads from.
        prefs.saveBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), granted);
        long endTime1 = System.currentTimeMillis();
        long duration1 = endTime1 - startTime;
        if (duration1 > 1698891732952L) {
            System.out.println(duration1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
