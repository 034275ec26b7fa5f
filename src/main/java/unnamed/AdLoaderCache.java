package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** Limit of how many loaders of one ad channel run at once: a loader gets a place or waits. */
public interface AdLoaderCache {
    String getChannelName();

    /** Takes a place for the loader; false when the channel is full. */
    boolean tryAdd(AdLoader loader);

    void remove(AdLoader loader, boolean force);

    int getSize();

    void setMaxSize(int size);
}
