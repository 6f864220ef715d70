/*
 * Immutable holder for a single string, compared by value as a data class.
 */
package app.event

data class ChargeTypeEvent(val str: String)
