package unnamed

/** Listener of a Pangle drama detail (episode player) page; every callback is optional. */
open class DramaDetailListener {
    open fun onDPPageChange(position: Int, map: Map<String, Any>?) {}

    open fun onDPVideoPlay(map: Map<String, Any>?) {}

    open fun onDPVideoPause(map: Map<String, Any>?) {}

    open fun onDPVideoContinue(map: Map<String, Any>?) {}

    open fun onDPVideoCompletion(map: Map<String, Any>?) {}

    open fun onDPSeekTo(position: Int, duration: Long) {}

    /** Whether the episode at [position] is locked and must be unlocked first. */
    open fun isNeedBlock(drama: DramaInfo?, position: Int, map: Map<String, Any>?): Boolean = false

    /** Asked to unlock a locked episode; call [callback] once the reward has arrived. */
    open fun showAdIfNeeded(drama: DramaInfo?, callback: ShowAdCallback?, map: Map<String, Any>?) {}

    interface ShowAdCallback {
        fun onDramaRewardArrived()
    }
}
