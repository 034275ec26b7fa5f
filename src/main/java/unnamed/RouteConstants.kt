package unnamed

/** Pieces of the web page routes. */
object RouteConstants {
    /** Starts the query part of a page route (the common parameters follow). */
    const val ROUTE_PARAM = "?"
}
