/*
 * Immutable single-message holder; two instances are equal when their message strings are equal.
 */
package app.event

data class RefreshEvent(
    val message: String
)
