package com.telmeno.core.adcore.ad.loader.manager;

/** Load request facts shared by the loaders of a position. */
public final class AdLoaderManager {
    private AdLoaderManager() {
    }

    /** One load request of a position: the strategy it ran under. */
    public static class RequestInfo {
        public String strategyId;

        public RequestInfo(String strategyId) {
            this.strategyId = strategyId;
        }
    }
}
