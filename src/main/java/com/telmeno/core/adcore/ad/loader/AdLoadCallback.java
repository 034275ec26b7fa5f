package com.telmeno.core.adcore.ad.loader;

/**
 * A node of a position's load chain as the request statistics walk it: its place in the chain, whether it
 * is ready, hit or used up, and the next node. {@link #firstLoader} is the head of the chain.
 */
public abstract class AdLoadCallback {
    public AdLoader firstLoader;

    public abstract int getPosition();

    public abstract boolean isReady();

    public abstract boolean isGroup();

    public abstract AdLoadCallback getNext();

    public abstract boolean isAvailable();

    public abstract boolean isCached();

    public abstract boolean hasLoader();

    public abstract AdLoader getLoader();

    public abstract boolean isHit();

    public abstract boolean isExhausted();

    /** Every loader of the chain has ended (filled or failed). */
    public boolean isFinished() {
        for (AdLoader loader = firstLoader; loader != null; loader = loader.getNextLoader()) {
            if (!loader.isHit() && loader.isAvailable()) {
                return false;
            }
        }
        return true;
    }
}
