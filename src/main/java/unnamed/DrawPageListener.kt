package unnamed

import android.view.View
import android.view.ViewGroup

/** Listener of a Pangle draw (vertical video) page; it may also give the view shown over a video. */
interface DrawPageListener {
    fun onStart(params: Map<String, Any>)

    fun onEvent(params: Map<String, Any>)

    fun onFinish(params: Map<String, Any>?)

    fun onError(code: Int, params: Map<String, Any>?)

    fun onRelease()

    fun createView(group: ViewGroup): View

    fun onBind(view: View, tags: List<String>, position: Int, pageSize: Int, callback: Callback, params: Map<String, Any>)

    /** Handed to [onBind] with the bound view. */
    interface Callback

    /** Paging controls of a shown draw page. */
    interface PageEvents {
        fun nextPage()

        fun prevPage()

        fun resume()

        fun pause()
    }
}
