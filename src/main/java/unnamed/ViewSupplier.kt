package unnamed

/** A no-argument supplier/action (the role of Kotlin's `() -> R`). */
fun interface ViewSupplier<out R> : () -> R {
    override operator fun invoke(): R

    companion object {
        @JvmStatic
        fun onTabClick(position: Int) {
        }
    }
}
