/*
 * Implements every ContentAdListener callback with the same self-contained timing check. It reads
 * the clock twice in a row, subtracts, and prints to standard output only when the difference
 * exceeds a fixed constant. No callback uses its arguments, stores state or notifies other code.
 * getAdTag returns an empty string after the same check.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentAdType;

public class ContentAdStatsListener implements ContentAdListener {
    @Override
    public void onContentAdEvent(ContentAdType contentAdType, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so this interval covers none of the callback's
        // work. Because currentTimeMillis follows wall time, a clock adjustment between the reads
        // can even make the value negative.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdRequest(ContentAdType contentAdType) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(ContentAdType contentAdType) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onAdClicked(ContentAdType contentAdType) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public String getAdTag() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // Callers always get an empty tag, whatever the check above did.
        return "";

    }

    @Override
    public void onLoaded() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onLoadedError(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891739193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
