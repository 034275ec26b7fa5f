package com.telmeno.core.statistics.cache.repository;

/** One cached statistics event (a row of the stat table). */
public class Stat {
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return eventName + "@" + sessionId;
    }
}
