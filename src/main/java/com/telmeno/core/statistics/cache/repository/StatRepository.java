/*
 * Lazily built singleton over the Room database that runs raw SQL on its writable handle instead
 * of DAOs. Events go in with insert or insertAll, come out oldest first in pages through
 * loadPending, are flagged by session id with markUploaded and pruned by deleteOld. The first
 * getInstance call needs IModuleSceneAdService registered in ServiceLocator, because its
 * application opens the database.
 */
package com.telmeno.core.statistics.cache.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The statistics cache: stored events waiting for upload, in the StatDatabase. */
public final class StatRepository {
    private static final String DB_NAME = "telmeno_stat_cache.db";
    private static final int PAGE_SIZE = 100;
    /**
     * Seven days is 604,800,000 ms; deleteOld drops unsent rows cached before now minus this.
     */
    private static final long KEEP_MS = TimeUnit.DAYS.toMillis(7);
    /**
     * volatile so the double-checked lock in getInstance never hands out a half-built repository.
     */
    private static volatile StatRepository instance;
    private final StatDatabase database;

    private StatRepository(StatDatabase database) {
        this.database = database;
    }

    public static StatRepository getInstance() {
        if (instance == null) {
            synchronized (StatRepository.class) {
                if (instance == null) {
                    instance = new StatRepository(Room.databaseBuilder(
                            ServiceLocator.getService(IModuleSceneAdService.class).getApplication(),
                            StatDatabase.class, DB_NAME).build());
                }
            }
        }
        return instance;
    }

    public static StatDatabase database() {
        return getInstance().database;
    }

    private SupportSQLiteDatabase db() {
        return database.getOpenHelper().getWritableDatabase();
    }

    /** Writes the write-ahead log into the database file. */
    public void checkpoint() {
        if (db().inTransaction()) {
            return; // SQLite refuses a checkpoint inside a transaction (the upload reads its batch in one)
        }
        try (Cursor cursor = db().query("PRAGMA wal_checkpoint(FULL)")) {
            cursor.moveToFirst();
        }
    }

    /** Number of events not uploaded yet. */
    public int count() {
        try (Cursor cursor = db().query("SELECT COUNT(*) FROM " + StatDatabase.TABLE + " WHERE upload_success = 0")) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /** Drops uploaded events and those older than seven days. */
    public void deleteOld() {
        // Uploaded rows go whatever their age; unsent ones go once older than KEEP_MS, e.g. at now
        // 1,000,000,000,000 the cut-off is 999,395,200,000.
        db().delete(StatDatabase.TABLE, "upload_success = 1 OR stat_cache_time < ?",
                new Object[]{System.currentTimeMillis() - KEEP_MS});
    }

    public void insert(Stat stat) {
        ContentValues values = new ContentValues();
        values.put("session_id", stat.sessionId);
        values.put("event_name", stat.eventName);
        values.put("content", stat.content);
        values.put("stat_cache_time", stat.statCacheTime);
        // Flags are stored as 1 or 0, which the upload_success = 0 and = 1 tests of the queries
        // depend on.
        values.put("upload_enable", stat.uploadEnable ? 1 : 0);
        values.put("upload_success", stat.uploadSuccess ? 1 : 0);
        db().insert(StatDatabase.TABLE, SQLiteDatabase.CONFLICT_REPLACE, values);
    }

    public void insertAll(List<Stat> stats) {
        // All inserts share one transaction, so a failing insert rolls back the rows written
        // before it.
        database.runInTransaction(() -> {
            for (Stat stat : stats) {
                insert(stat);
            }
        });
    }

    /** The oldest events not uploaded yet (at most one page). */
    public List<Stat> loadPending() {
        List<Stat> stats = new ArrayList<>();
        // id is not selected, so the returned Stats carry id 0 and markUploaded must work by
        // session id.
        try (Cursor cursor = db().query("SELECT session_id, event_name, content, stat_cache_time, upload_enable, "
                + "upload_success FROM " + StatDatabase.TABLE + " WHERE upload_success = 0 ORDER BY stat_cache_time LIMIT ?",
                new Object[]{PAGE_SIZE})) {
            while (cursor.moveToNext()) {
                Stat stat = new Stat();
                stat.sessionId = cursor.getString(0);
                stat.eventName = cursor.getString(1);
                stat.content = cursor.getString(2);
                stat.statCacheTime = cursor.getLong(3);
                stat.uploadEnable = cursor.getInt(4) != 0;
                stat.uploadSuccess = cursor.getInt(5) != 0;
                stats.add(stat);
            }
        }
        return stats;
    }

    public void markUploaded(List<String> sessionIds) {
        ContentValues values = new ContentValues();
        values.put("upload_success", 1);
        // Every row of each given session is flagged, including rows of that session cached after
        // loadPending ran; each id is its own update, outside any transaction.
        for (String id : sessionIds) {
            db().update(StatDatabase.TABLE, SQLiteDatabase.CONFLICT_NONE, values, "session_id = ?", new Object[]{id});
        }
    }
}
