/*
 * Pairs a mutable integer type with a fixed string, compared by value.
 */
package app.event

data class IPTypeEvent(var type: Int, val str: String)
