package unnamed

/** A no-argument supplier/action (the role of Kotlin's `() -> R`); [onTabClick] keeps the main tab last chosen. */
fun interface ViewSupplier<out R> : () -> R {
    override operator fun invoke(): R

    companion object {
        private var selectedTab = 0

        @JvmStatic
        fun onTabClick(position: Int) {
            selectedTab = position
        }
    }
}
