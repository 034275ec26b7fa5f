/*
 * Implements the ten Policy callbacks it overrides with one identical body, the same clock
 * comparison used elsewhere: take two back-to-back readings, subtract, and print the difference
 * with a decoded string only if it exceeds a fixed constant. No callback reads eventParam or any
 * other argument, and the class holds no fields, so calls may come in any order or be repeated.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

import java.util.Map;

/**
 * Package-private, so only classes in this package can create it directly.
 */
class PolicyLogger implements Policy {
    @Override
    public void onClick(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        // elapsed is the milliseconds between two consecutive reads, typically 0 or 1.
        long elapsed = System.currentTimeMillis() - start;
        // The comparison uses this class's own constant; the output appears only when elapsed is
        // greater than it.
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onComplete(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReward(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onCancel(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onShow(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkip(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * pType and pTokenPlaceholder are ignored along with the map, so error details are not
     * recorded.
     */
    @Override
    public void onError(int pType, String pTokenPlaceholder, Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null or empty eventParam is harmless here because the map is never touched.
     */
    @Override
    public void onLoaded(Map<String, Object> eventParam) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891739196L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
