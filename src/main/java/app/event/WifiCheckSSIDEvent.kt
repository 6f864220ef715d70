/*
 * Data class carrying an integer type, with DEFAULT_TYPE set to 1.
 */
package app.event

data class WifiCheckSSIDEvent(val type: Int) {

    companion object {
        const val DEFAULT_TYPE = 1
    }

}
