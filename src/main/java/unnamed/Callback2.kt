package unnamed

/** A one-argument callback (the role of Kotlin's `(P) -> R`), usable from Java and as a Kotlin lambda. */
fun interface Callback2<in P, out R> : (P) -> R {
    override operator fun invoke(p: P): R
}
