/*
 * Implements AdPlayListener with callbacks that all ignore their arguments and return with no
 * effect. Callers can pass it wherever a listener is required, or subclass it and override only
 * the events they care about.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * AdPlayListener 的默认空实现
 */
public class NoOpAdPlayListener implements AdPlayListener {
    /**
     * Holds no state, so repeated calls, or calls in any order, all behave the same.
     */
    @Override
    public void onStart() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCompletion() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Discards the error code and message, so a subclass must override this method to learn about
     * playback failures.
     */
    @Override
    public void onError(int what, String errMsg) {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPageClose() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPlay() {
        long _hp = System.currentTimeMillis();
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891739196L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
