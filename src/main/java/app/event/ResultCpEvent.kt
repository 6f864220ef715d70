/*
 * Immutable holder for one String type value, compared by value through data class equality.
 */
package app.event

data class ResultCpEvent(
    val type: String
)
