/*
 * Wraps an IInteractionAdRender for both NativeAdRenderWrapper and the interaction interface. The
 * same render goes to the superclass and into a field used by the two interaction methods. Each
 * method forwards the call, measures how long the delegate took and prints only above a fixed
 * threshold. It returns the delegate's result unchanged.
 */
package unnamed;

import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;

/**
 * Delegates to the wrapped render and prints calls that exceed the time threshold.
 */
public class TimedAdRender extends NativeAdRenderWrapper implements IInteractionAdRender {

    /**
     * The same object is passed to super, but it is stored here with the interaction interface
     * type so the countdown methods can be called on it.
     */
    protected final IInteractionAdRender delegate;

    public TimedAdRender(IInteractionAdRender render) {
        super(render);
        delegate = render;
    }

    @Override
    public void renderCountdownTime(final int time) {
        // Only the delegate call falls inside the timed span.
        final long start = System.currentTimeMillis();
        delegate.renderCountdownTime(time);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getCountdownTV() {
        final long start = System.currentTimeMillis();
        // The TextView is returned exactly as the delegate gives it.
        TextView result = delegate.getCountdownTV();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732598L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
