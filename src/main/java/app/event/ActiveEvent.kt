/*
 * Holds a mutable active flag and integer source, compared by value.
 */
package app.event

data class ActiveEvent(var isActive: Boolean, var source: Int)
