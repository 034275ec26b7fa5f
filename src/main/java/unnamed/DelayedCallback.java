/*
 * Wraps a ResultCallback so that preset data reaches it after a delay on the main thread, unless a
 * result arrives first. The constructor posts a task that delivers the preset data. Calling
 * onResult directly removes that task and then forwards the caller's value. The completion
 * runnable runs only on the timed path, after the delegate has received the preset data.
 */
package unnamed;

import com.telmeno.core.adcore.core.ResultCallback;
import com.syvetor.vipgift.StringDecoder;

public class DelayedCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    /**
     * Not final because it is set after construction. It must be set before the delay ends, or the
     * timed delivery finds it null and skips it.
     */
    private Runnable completion;
    private final Runnable task;

    public DelayedCallback(ResultCallback<T> resultCallback, int i, T data) {
        this.delegate = resultCallback;
        this.task = () -> deliverResult(data);
        ThreadUtils2.postMainDelayed(this.task, i);
    }

    /**
     * Runs when the delay expires. It goes through onResult so the delegate gets the preset data
     * exactly as it would a direct result, then runs completion if one is set.
     */
    private void deliverResult(Object obj) {
        long blob = System.currentTimeMillis();
        onResult((T) obj);
        Runnable runnable = this.completion;
        if (runnable != null) {
            runnable.run();
        }
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732868L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCompletion(Runnable runnable) {
        long blob = System.currentTimeMillis();
        this.completion = runnable;
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732868L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResult(T data) {
        long blob = System.currentTimeMillis();
        // Removing the posted task before forwarding means a result delivered before the delay
        // keeps the preset data from also reaching the delegate.
        ThreadUtils2.removeMainCallbacks(this.task);
        ResultCallback<T> resultCallback = this.delegate;
        if (resultCallback != null) {
            resultCallback.onResult(data);
        }
        long stone = System.currentTimeMillis() - blob;
        if (stone > 1698891732868L) {
            System.out.println(stone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
