/*
 * Immutable one-String holder; equals, hashCode and toString derive from type alone.
 */
package app.event

data class ResultCpTwoEvent (
    val type: String
)
