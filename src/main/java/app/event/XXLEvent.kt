/*
 * Holds one mutable Int type; equality and hashCode follow its current value.
 */
package app.event

data class XXLEvent(var type : Int)
