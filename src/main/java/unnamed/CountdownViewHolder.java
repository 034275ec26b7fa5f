/*
 * Base for countdown callbacks that draw into a TextView held weakly, so the holder does not keep
 * a discarded view alive.
 */
package unnamed;

import android.widget.TextView;

import com.syvetor.vipgift.StringDecoder;

import java.lang.ref.WeakReference;

public abstract class CountdownViewHolder implements CountdownCallback {

    private WeakReference<TextView> mCountdownTvRef;

    public CountdownViewHolder(TextView countdownTv) {
        if (countdownTv != null) {
            mCountdownTvRef = new WeakReference<>(countdownTv);
        }
    }

    protected TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null when constructed with no view or once the view has been collected, so subclasses
        // must check before updating it.
        TextView countdownTv = (mCountdownTvRef == null ? null : mCountdownTvRef.get());
        long d2 = System.currentTimeMillis() - currentTimeMillis;
        if (d2 > 1698891732817L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownTv;
    }
}
