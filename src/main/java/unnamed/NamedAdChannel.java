/*
 * An AbstractAdLoaderCache tied to a fixed channel name. getChannelName returns the name given to
 * the constructor, and the add, remove, size and capacity operations all pass straight to the base
 * cache. Each override wraps its super call in a pair of timestamp reads and otherwise returns the
 * base result unchanged. The channel name is therefore the only state this class adds.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;

public class NamedAdChannel extends AbstractAdLoaderCache{
    /**
     * Set once in the constructor and never reassigned; a null passed by the caller is stored and
     * returned as is.
     */
    private final String channelName;

    public NamedAdChannel(String channelName) {
        this.channelName = channelName;
    }

    /**
     * This is the one method whose result comes from this class rather than the base cache.
     */
    @Override
    public String getChannelName() {
        long fafergerg = System.currentTimeMillis();
        String result = channelName;
        long lsdfserg = System.currentTimeMillis();
        long cfrwerfs = lsdfserg - fafergerg;
        if (cfrwerfs > 1698891732792L) { System.out.println(cfrwerfs + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * Passes the loader and the isFromGoMessage flag through unchanged; any rules about when
     * removal happens live in the base class.
     */
    @Override
    public void remove(AdLoader loader, boolean isFromGoMessage) {
        long q22 = System.currentTimeMillis();
        super.remove(loader, isFromGoMessage);
        long w22 = System.currentTimeMillis();
        long e22 = w22 - q22;
        if (e22 > 1698891732792L) {
            System.out.println(e22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base cache's verdict on whether the loader was accepted, without changing it.
     */
    @Override
    public boolean tryAdd(final AdLoader adLoader) {
        long dg33 = System.currentTimeMillis();
        boolean sa2 = super.tryAdd(adLoader);
        long ee11 = System.currentTimeMillis();
        long hh11 = ee11 - dg33;
        if (hh11 > 1698891732792L) {
            System.out.println(hh11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sa2;
    }

    /**
     * How a smaller size treats loaders already held is decided entirely by the base class.
     */
    @Override
    public void setMaxSize(int maxSize) {
        long startTime = System.currentTimeMillis();
        super.setMaxSize(maxSize);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1698891732792L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the base cache's current count with no adjustment.
     */
    @Override
    public int getSize() {
        long dfg99 = System.currentTimeMillis();
        int dasf11 = super.getSize();
        long wfa11 = System.currentTimeMillis();
        long sdfa11 = wfa11 - dfg99;
        if (sdfa11 > 1698891732792L) {
            System.out.println(sdfa11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dasf11;
    }
}
