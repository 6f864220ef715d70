/*
 * Single-method callback that receives a position and a possibly null item of type T.
 */
package app.event.callback

interface ItemCallback<T> {
	fun accept(
		position: Int,
		item: T?
	)
}
