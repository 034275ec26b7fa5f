package unnamed;

import com.telmeno.core.adcore.ad.loader.AdLoader;

/** Hears the start of the ad core and every loaded ad. */
public interface AdLoaderDispatcher {
    void dispatchStart();

    void dispatchLoaded(AdLoader adLoader);
}
