package unnamed

/** Holds the main screen's tab-click hook, [onTabClick], which does nothing. */
class ViewSupplier {
    companion object {
        @JvmStatic
        fun onTabClick(position: Int) {
        }
    }
}
