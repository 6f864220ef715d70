/*
 * Contract for one kind of item: its layout, a test for whether an item belongs to it, and binding
 * into a ViewHolder.
 */
package app.adapter.delegate

import com.lxj.easyadapter.ViewHolder

interface ItemViewDelegate<T> {
    fun getLayoutId(): Int

    fun isForViewType(item: T?, position: Int): Boolean

    fun convert(holder: ViewHolder, item: T?, position: Int)

    /**
     * By default, payloads are ignored and a full convert is done.
     */
    fun convertPayloads(holder: ViewHolder, item: T?, position: Int, payloads: List<Any>) {
        convert(holder, item, position)
    }
}
