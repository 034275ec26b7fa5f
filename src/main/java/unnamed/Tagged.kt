/*
 * Tagged is a marker interface that adds no members to BaseMarker.
 */
package unnamed

abstract interface Tagged : BaseMarker {
}
