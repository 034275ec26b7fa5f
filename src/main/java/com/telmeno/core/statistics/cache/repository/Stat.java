/*
 * Room entity for one cached event; StatRepository writes and reads its columns with raw SQL by
 * the names given here.
 */
package com.telmeno.core.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One cached statistics event (a row of the stat table). */
@Entity(tableName = StatDatabase.TABLE)
public class Stat {
    /**
     * StatRepository.insert leaves id out, so SQLite assigns a fresh one to each row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "event_name")
    public String eventName;
    public String content;
    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;
    @ColumnInfo(name = "upload_enable")
    public boolean uploadEnable;
    @ColumnInfo(name = "upload_success")
    public boolean uploadSuccess;

    @Override
    public String toString() {
        return eventName + "@" + sessionId;
    }
}
