/*
 * Posts runnables to one main-looper Handler, with aliases that forward to post, postDelayed or
 * removeCallbacks. runOnMain and runOnUiThread run synchronously when already on the main thread,
 * while the single-argument post always queues.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread: posted, delayed, or at once when already there. */
object MainThreadPoster {
    private val handler = Handler(Looper.getMainLooper())

    private fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /** Posts [runnable]; with [immediateIfMain] it runs at once when called on the main thread. */
    @JvmStatic
    fun post(runnable: Runnable, immediateIfMain: Boolean) {
        // Running inline skips the queue, so the work runs before anything already posted; pass
        // false to keep that order.
        if (immediateIfMain && isMainThread()) runnable.run() else handler.post(runnable)
    }

    @JvmStatic
    fun postOrQueue(runnable: Runnable, immediateIfMain: Boolean) = post(runnable, immediateIfMain)

    @JvmStatic
    fun postWithFlag(runnable: Runnable, immediateIfMain: Boolean) = post(runnable, immediateIfMain)

    @JvmStatic
    fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        // A null runnable is ignored here, as it is in removeCallbacks.
        if (runnable != null) handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun runDelayed(runnable: Runnable, delayMillis: Long) = postDelayed(runnable, delayMillis)

    @JvmStatic
    fun runOnMain(runnable: Runnable) = post(runnable, true)

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) = post(runnable, true)

    @JvmStatic
    fun removeCallbacks(runnable: Runnable?) {
        // This removes only pending posts of this exact runnable; one that already ran inline is
        // unaffected.
        if (runnable != null) handler.removeCallbacks(runnable)
    }

    @JvmStatic
    fun remove(runnable: Runnable?) = removeCallbacks(runnable)

    @JvmStatic
    fun cancel(runnable: Runnable?) = removeCallbacks(runnable)
}
