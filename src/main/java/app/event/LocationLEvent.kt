/*
 * Holds one Int that is a var, so it can change after construction and its hashCode changes with
 * it.
 */
package app.event

data class LocationLEvent(var type : Int)
