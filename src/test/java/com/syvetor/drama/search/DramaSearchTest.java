package com.syvetor.drama.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.view.SearchFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AsyncRunner;

/**
 * The search page. Its first step (the navigation bar colour, a hidden string, empty at run time) stops it: Color.parseColor
 * refuses "". So its jobs are driven through its presenter as the page calls it, with a stand-in for the page.
 */
@RunWith(RobolectricTestRunner.class)
// The app start runs once per process and changes what later tests see: these tests get a sandbox of their own.
@Config(instrumentedPackages = "com.syvetor.drama.started")
public class DramaSearchTest {

    /** The content SDK serves dramas once the app has started, as the launcher's creation does. */
    @Before
    public void startApp() {
        unnamed.AppBootstrap.getInstance().startApp();
    }

    @Test
    public void searchPageStopsAtItsHiddenNavBarColour() {
        try {
            Robolectric.buildActivity(DramaSearchActivity.class).setup();
            fail("the navigation bar colour is empty");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected), expected instanceof StringIndexOutOfBoundsException
                    || expected.getCause() instanceof StringIndexOutOfBoundsException);
        }
    }

    @Test
    public void aWordInTwoTitlesListsBothAndAnEmptyKeywordNothing() throws Exception {
        Page page = new Page();
        DramaSearchPresenter presenter = new DramaSearchPresenter(page);
        presenter.searchDramaResult("One", "");
        for (int i = 0; i < 300 && page.results == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        List<String> titles = new ArrayList<>();
        for (DramaItem item : page.results) titles.add(item.gzdpDrama.title);
        assertEquals(Arrays.asList("Drama One", "Drama One Returns"), titles);

        page.results = null;
        presenter.searchDramaResult(" ", "");
        assertEquals(0, page.results.size());
    }

    @Test
    public void historyIsSavedAndCleared() throws Exception {
        DramaSearchPresenter presenter = new DramaSearchPresenter(new Page());
        presenter.saveSearchRecords(Arrays.asList("One", "Returns"));
        assertEquals(Arrays.asList("One", "Returns"), records());

        presenter.clearSearchRecordsAsync();
        assertEquals(0, records().size());
    }

    @Test
    public void anEleventhSearchBeforeTheTagsAreDrawnKeepsTen() {
        SearchFlowLayout history = new SearchFlowLayout(RuntimeEnvironment.getApplication());
        history.setFlowLayoutTags(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));
        assertTrue(history.addTag("11"));
        assertEquals(Arrays.asList("11", "1", "2", "3", "4", "5", "6", "7", "8", "9"), history.getFlowLayoutTags());
    }

    /** The history as a newly opened page loads it, once the background saves are done. */
    private static List<String> records() throws InterruptedException {
        CountDownLatch saved = new CountDownLatch(1);
        AsyncRunner.execute(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));
        Page page = new Page();
        new DramaSearchPresenter(page).loadSearchRecords();
        for (int i = 0; i < 40 && page.records == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(25);
        }
        return page.records;
    }

    /** What the page would show. */
    static class Page implements SearchCallback {
        List<String> records;
        List<? extends DramaItem> results;

        @Override public void searchRecordListCallback(List<String> data) { records = data; }
        @Override public void searchDramaTipCallback(List<? extends DramaItem> data) { }
        @Override public void searchDramaResultCallback(List<? extends DramaItem> data) { results = data; }
        @Override public void allSeeDramaListCallback(List<? extends DramaItem> data) { }
        @Override public void guestYouLikeDramaListCallback(List<? extends DramaItem> data) { }
    }
}
