/*
 * Answers whether logs under a tag are suppressed, through one shared instance that holds a
 * copy-on-write set, so lookups need no locking.
 */
package com.telmeno.core.base.log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Tags whose logs are not written. */
public final class LogTagFilter {
    private static final LogTagFilter INSTANCE = new LogTagFilter();
    private final Set<String> filtered = new CopyOnWriteArraySet<>();

    public static LogTagFilter getInstance() {
        return INSTANCE;
    }

    public boolean isFiltered(String tag) {
        // A null tag is never filtered.
        return tag != null && filtered.contains(tag);
    }
}
