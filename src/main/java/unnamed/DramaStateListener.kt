package unnamed

/** EventBus event: show or hide the tab mask of the drama home, with its colour and animation time. */
class DramaStateListener(val show: Boolean, val color: String?, val duration: Long, val path: String?)
