/*
 * Holds one mutable Boolean flag; equality and hashCode follow its current value.
 */
package app.event

data class NetworkSwitchingEvent(var type : Boolean) {
}
