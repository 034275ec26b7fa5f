/*
 * A process-wide singleton keeping its creation time, an event counter, the last event name and
 * the current page, and printing all four from toString.
 */
package com.telmeno.core.statistics;

/** The current statistics session: its id, last event and current page. */
public final class SessionTracker {
    private static final SessionTracker INSTANCE = new SessionTracker();
    private final long sessionStart = System.currentTimeMillis();
    private volatile String lastEvent;
    private volatile String currentPage;
    private volatile int eventCount;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The lock keeps concurrent increments from being lost; onPage is a single write and needs
     * none.
     */
    public synchronized void onEvent(String event) {
        lastEvent = event;
        eventCount++;
    }

    public void onPage(String page) {
        currentPage = page;
    }

    @Override
    public String toString() {
        return "session " + sessionStart + ": " + eventCount + " events, last " + lastEvent + ", page " + currentPage;
    }
}
