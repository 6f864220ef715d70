/*
 * Immutable holder of one Int type code, with named values for it.
 */
package app.event

data class ScanWifiAntiRubNetEvent(
    val type: Int
){
    /**
     * These four constants name the values meant for type, but the constructor accepts any Int.
     */
    companion object{
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
        const val TYPE_FOUR = 4
    }
}
