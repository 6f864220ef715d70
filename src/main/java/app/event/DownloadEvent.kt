/*
 * Immutable holder of a Float process and a Long download length, compared by value.
 */
package app.event

data class DownloadEvent(val process: Float, val downloadLength: Long)
