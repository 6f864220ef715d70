/*
 * Carries an integer type, with TYPE_ONE and TYPE_TWO as named values.
 */
package app.event

data class ChangeHomeTabEvent(val type: Int) {
    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }
}
