/*
 * Immutable holder for a single integer type, compared by value as a data class.
 */
package app.event

data class FunctionCPTwoEvent(val type: Int)
