/*
 * Wraps one immutable close string; the generated equals compares only that string.
 */
package app.event

data class ResultCloseCp (
    val close: String
)
