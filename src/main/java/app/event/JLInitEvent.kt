/*
 * Immutable holder of one Int type code; two instances are equal when their codes match.
 */
package app.event

data class JLInitEvent(val type : Int)
