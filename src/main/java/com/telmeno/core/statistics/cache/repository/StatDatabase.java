package com.telmeno.core.statistics.cache.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The Room database of the statistics cache (one table, stat; Room's compiler makes StatDatabase_Impl). */
@Database(entities = Stat.class, version = 1, exportSchema = false)
public abstract class StatDatabase extends RoomDatabase {
    static final String TABLE = "stat";
}
