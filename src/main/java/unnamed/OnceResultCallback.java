/*
 * Wraps a ResultCallback so that only the first onResult call is forwarded, and every later call,
 * from any thread, is dropped.
 */
package unnamed;

import com.telmeno.core.adcore.core.ResultCallback;
import com.syvetor.vipgift.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceResultCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    private final AtomicBoolean called;

    public OnceResultCallback(ResultCallback<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }
    
    @Override
    public void onResult(T t) {
        long _hp = System.currentTimeMillis();
        // The flag is set even when the delegate is null, so that case still uses up the single
        // allowed call; of two racing calls, exactly one wins.
        if (called.compareAndSet(false, true) && delegate != null) {
            delegate.onResult(t);
        }
        long _ht = System.currentTimeMillis() - _hp;
        if (_ht > 1698891732868L) System.out.println(_ht + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
}
