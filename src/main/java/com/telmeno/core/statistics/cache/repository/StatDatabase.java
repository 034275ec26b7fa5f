package com.telmeno.core.statistics.cache.repository;

import androidx.room.RoomDatabase;

/** The Room database of the statistics cache (one table, stat; made by StatDatabase_Impl). */
public abstract class StatDatabase extends RoomDatabase {
    static final String TABLE = "stat";
}
