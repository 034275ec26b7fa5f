package unnamed

/** The marker interface that [Tagged] extends. */
interface BaseMarker
