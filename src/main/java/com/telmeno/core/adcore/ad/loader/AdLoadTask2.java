/*
 * Adapts another chain node so it can sit where a node is expected. Each state question is
 * answered by the wrapped node, getNext leads into that node, and the wrapper always reports
 * position 0 and group true. A null wrapped node reads as not ready, unavailable, uncached,
 * without a loader, not hit, and exhausted.
 */
package com.telmeno.core.adcore.ad.loader;

/** A load chain node that stands for another node (a wrapped chain); it answers for the node it wraps. */
public class AdLoadTask2 extends AdLoadCallback {
    private final AdLoadCallback wrapped;

    public AdLoadTask2(AdLoadCallback wrapped) {
        this.wrapped = wrapped;
        // Sharing the head makes the inherited isFinished walk the wrapped chain's loaders; a null
        // head makes it return true at once.
        this.firstLoader = wrapped != null ? wrapped.firstLoader : null;
    }

    public AdLoadCallback getWrapped() {
        return wrapped;
    }

    @Override
    public int getPosition() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return wrapped != null && wrapped.isReady();
    }

    @Override
    public boolean isGroup() {
        return true;
    }

    @Override
    public AdLoadCallback getNext() {
        return wrapped;
    }

    @Override
    public boolean isAvailable() {
        return wrapped != null && wrapped.isAvailable();
    }

    @Override
    public boolean isCached() {
        return wrapped != null && wrapped.isCached();
    }

    @Override
    public boolean hasLoader() {
        return wrapped != null && wrapped.hasLoader();
    }

    @Override
    public AdLoader getLoader() {
        return wrapped != null ? wrapped.getLoader() : null;
    }

    @Override
    public boolean isHit() {
        return wrapped != null && wrapped.isHit();
    }

    @Override
    public boolean isExhausted() {
        return wrapped == null || wrapped.isExhausted();
    }
}
