/*
 * Forwards content change notifications to one optional ChangeListener, with onChange dispatched
 * through the Handler passed to the constructor. setListener may set or replace the listener at
 * any time. onChange reads the listener once and skips the call when none is set or the uri is
 * null.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import com.syvetor.vipgift.StringDecoder;

public class UriChangeObserver extends ContentObserver {
    private ChangeListener listener;

    public UriChangeObserver(Handler handler) {
        super(handler);
    }

    interface ChangeListener {
        /**
         * Invoked only with a non-null uri, since onChange filters out null before calling.
         */
        void onUriChanged(boolean selfChange, Uri uri);
    }

    public void setListener(ChangeListener listener) {
        long start = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732936L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        long start = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Reading the field once keeps the null check and the call on the same listener, even if
        // setListener swaps it concurrently.
        ChangeListener currentListener = listener;
        if (currentListener != null && uri != null) {
            currentListener.onUriChanged(selfChange, uri);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732936L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
