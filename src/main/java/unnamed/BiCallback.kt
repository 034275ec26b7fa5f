package unnamed

/** A two-argument callback (the role of Kotlin's `(A, B) -> R`). */
fun interface BiCallback<in A, in B, out R> : (A, B) -> R {
    override operator fun invoke(a: A, b: B): R
}
