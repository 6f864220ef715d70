/*
 * Data class carrying one integer type, compared by that value.
 */
package app.event

data class ScanWifiProgressEvent(val type: Int)
