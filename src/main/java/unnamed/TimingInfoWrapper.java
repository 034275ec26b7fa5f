/*
 * Decorates a ContentItem so that each getter and view callback forwards to the wrapped item and
 * hands back its result, while measuring the wall-clock milliseconds that the forwarded call took.
 * Every method has the same shape. It reads System.currentTimeMillis, calls the delegate,
 * subtracts, and compares the difference against one fixed constant. Only when that constant is
 * exceeded does it print the duration followed by a StringDecoder.decode result to standard
 * output. The wrapper keeps no state besides the delegate, so its methods need no particular call
 * order. Implementing ListItem as well lets a wrapped item be passed wherever that type is
 * expected.
 */
package unnamed;

import android.view.View;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.ContentType;
import com.telmeno.core.contentsdk.base.info.ContentItem;
import com.telmeno.core.contentsdk.base.info.InfoType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/** Wraps a content item and times each call delegated to it. */
public class TimingInfoWrapper implements ListItem, ContentItem {
    /**
     * Target of every forwarded call; it is final and set once. The constructor does not check it
     * for null, so a null delegate shows up as a NullPointerException on the first forwarded call
     * rather than at construction.
     */
    private final ContentItem delegate;

    /**
     * Takes the item to wrap; any ContentItem works, including another TimingInfoWrapper, which
     * nests the timing.
     */
    public TimingInfoWrapper(ContentItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public List<String> getTags() {
        // Wall-clock time is used, so a system clock change during the call can inflate the
        // measured span or make it negative; a negative span never passes the comparison below.
        long start = System.currentTimeMillis();
        List<String> result = delegate.getTags();
        long duration = System.currentTimeMillis() - start;
        // Prints only when the elapsed milliseconds strictly exceed this constant, so an equal
        // value stays silent. The same literal is repeated in every method, so a different
        // threshold must be edited in each copy.
        if (duration > 1698891733287L) {
            // String concatenation turns the long duration into decimal digits and appends the
            // decoded text directly after it, with no separator added here.
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // The wrapper makes no copy of its own; the delegate's list reference, or null, reaches
        // the caller as returned.
        return result;
    }

    @Override
    public String getAppPackageName() {
        long start = System.currentTimeMillis();
        // If the delegate throws, the exception leaves before duration is computed, so failed
        // calls are neither timed nor printed.
        String result = delegate.getAppPackageName();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppPermissionUrl() {
        long start = System.currentTimeMillis();
        String result = delegate.getAppPermissionUrl();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppPrivacyUrl() {
        long start = System.currentTimeMillis();
        String result = delegate.getAppPrivacyUrl();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppPublisher() {
        long start = System.currentTimeMillis();
        // Only the delegate call sits between the two clock reads, so the measured span covers
        // just this forwarded lookup.
        String result = delegate.getAppPublisher();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAppVersion() {
        long start = System.currentTimeMillis();
        String result = delegate.getAppVersion();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAuthor() {
        long start = System.currentTimeMillis();
        String result = delegate.getAuthor();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public int getCommentCount() {
        long start = System.currentTimeMillis();
        // The primitive count is held in a local while the timing check runs and is then returned
        // unchanged.
        int result = delegate.getCommentCount();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = delegate.getLabel();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = delegate.getTitle();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public ContentType getType() {
        long start = System.currentTimeMillis();
        // Enum-like results such as ContentType pass through by reference; the wrapper neither
        // inspects nor maps them.
        ContentType result = delegate.getType();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getUpdateTime() {
        long start = System.currentTimeMillis();
        String result = delegate.getUpdateTime();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public int getVideoDuration() {
        long start = System.currentTimeMillis();
        // The local named duration is the elapsed call time in milliseconds and is unrelated to
        // the video length held in result.
        int result = delegate.getVideoDuration();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // Availability is asked of the delegate on every call; the wrapper caches nothing, so a
        // changing answer is seen each time.
        boolean result = delegate.isAvailable();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSummary() {
        long start = System.currentTimeMillis();
        String result = delegate.getSummary();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public int getPlayCount() {
        long start = System.currentTimeMillis();
        int result = delegate.getPlayCount();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public long getFileSize() {
        long start = System.currentTimeMillis();
        // Both result and duration are long here, so keep them distinct when editing: result is
        // the delegate's size and only duration goes into the comparison and the printout.
        long result = delegate.getFileSize();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getCategories() {
        long start = System.currentTimeMillis();
        List<String> result = delegate.getCategories();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = delegate.getDescription();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getCoverUrl() {
        long start = System.currentTimeMillis();
        String result = delegate.getCoverUrl();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public String getContentId() {
        long start = System.currentTimeMillis();
        // Identity queries are forwarded like any other getter, so the wrapper reports the
        // delegate's id and is not a separate item of its own.
        String result = delegate.getContentId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public InfoType getInfoType() {
        long start = System.currentTimeMillis();
        // Same pattern as the other getters; the InfoType comes straight from the delegate.
        InfoType result = delegate.getInfoType();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Carries the SensorsData instrumentation annotation, and the body itself reports the click to
     * SensorsDataAutoTrackHelper after the delegate has handled it.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long start = System.currentTimeMillis();
        delegate.onClick(v);
        // Tracking runs after the delegate's handler and inside the timed span, so its cost counts
        // toward duration. If the delegate's handler throws, this line is skipped and the click is
        // not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Unlike onClick, impressions are forwarded with no tracking call, so only the delegate's own
     * work falls inside the timed span.
     */
    @Override
    public void onImpression(View v) {
        long start = System.currentTimeMillis();
        // The view is passed through untouched; the delegate decides what an impression does.
        delegate.onImpression(v);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1698891733287L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
