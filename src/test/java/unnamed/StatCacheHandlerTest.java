/*
 * A second SQLite connection holds the statistics database's write lock while the test steps the
 * cache handler's worker looper by hand. A save then meets the lock twice, and the row count must
 * rise by exactly one once the lock is released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.telmeno.core.statistics.cache.repository.StatRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The statistics cache's worker: a save that finds the database locked is tried again. */
@RunWith(RobolectricTestRunner.class)
public class StatCacheHandlerTest {

    @Test
    public void aSaveLockedOutTwiceIsKeptOnceTheLockGoes() {
        // Rows already cached, so the assert measures only this save.
        int cached = StatRepository.getInstance().count();
        SQLiteDatabase other = SQLiteDatabase.openDatabase(
                StatRepository.database().getOpenHelper().getWritableDatabase().getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        other.beginTransaction(); // another connection holds the write lock
        // The worker is found as the looper that appears after the handler is built, so this
        // snapshot must come first.
        List<Looper> loopers = new ArrayList<>(ShadowLooper.getAllLoopers());
        StatCacheHandler handler = new StatCacheHandler(null, null);
        Looper worker = ShadowLooper.getAllLoopers().stream().filter(l -> !loopers.contains(l)).findFirst().get();
        shadowOf(worker).pause();
        handler.enqueueStat("watch", new JSONObject());
        shadowOf(worker).idle();                         // locked: tried again in 3 s
        shadowOf(worker).idleFor(Duration.ofSeconds(3)); // locked again: tried again in 5 s
        other.endTransaction();
        other.close();
        // The third try, 8 s after the first, runs once the lock is gone.
        shadowOf(worker).idleFor(Duration.ofSeconds(5));
        assertEquals(cached + 1, StatRepository.getInstance().count());
    }
}
