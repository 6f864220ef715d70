/*
 * Holds a mutable integer type; as a plain class it compares by identity, not value.
 */
package app.event

class TabTypeEvent(var type: Int)
