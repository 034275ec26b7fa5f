/*
 * Drives the countdown on Robolectric's main looper and records each time-left value the listener
 * receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The five-second countdown: each half-second tick tells the listener the time left. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTimerHolderTest {

    @Test
    public void eachTickTellsTheTimeLeft() {
        List<Long> left = new ArrayList<>();
        CountdownTimerHolder.create(left::add);
        // One simulated second covers three ticks 500 ms apart, at 0, 500 and 1000 ms, giving
        // 5000, 4500 and 4000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(List.of(5000L, 4500L, 4000L), left);
    }
}
