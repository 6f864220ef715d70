/*
 * Immutable single-string holder; equals, hashCode, copy and toString all derive from str.
 */
package app.event

data class FullScreenAdEvent(val str :String) {
}
