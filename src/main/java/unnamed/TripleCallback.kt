package unnamed

/** A three-argument callback (the role of Kotlin's `(A, B, C) -> R`). */
fun interface TripleCallback<in A, in B, in C, out R> : (A, B, C) -> R {
    override operator fun invoke(a: A, b: B, c: C): R
}
