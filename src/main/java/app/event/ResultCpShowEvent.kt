/*
 * Immutable holder of one Int type; copy(type = ...) returns a new instance with a different
 * value.
 */
package app.event

data class ResultCpShowEvent(
    val type : Int
)
