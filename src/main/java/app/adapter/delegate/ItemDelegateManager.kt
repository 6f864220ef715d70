/*
 * Maps integer view types to ItemViewDelegate instances in a SparseArray, whose keys stay sorted.
 * For each item, getItemViewType asks the delegates from the highest key down which one accepts
 * it. getItemViewLayoutId then uses that key to get the layout. convert walks the delegates in the
 * same order to bind the item. Delegates must therefore be registered before any item is typed or
 * bound.
 */
package app.adapter.delegate

import android.util.SparseArray
import com.lxj.easyadapter.ViewHolder

class ItemDelegateManager<T> {

    var delegates = SparseArray<ItemViewDelegate<T>>()

    // Registers the delegate under the next free view type (the current count).
    fun addDelegate(delegate: ItemViewDelegate<T>): ItemDelegateManager<T> {
        val viewType = delegates.size()
        delegates.put(viewType, delegate)
        return this
    }

    fun addDelegate(viewType: Int, delegate: ItemViewDelegate<T>): ItemDelegateManager<T>  {
        // Registering a second delegate under a viewType that is already taken throws
        // IllegalArgumentException, so no delegate is silently replaced.
        if (delegates[viewType] != null) {
            throw IllegalArgumentException(
                "An ItemDelegate is already registered for the viewType = $viewType. " + "Already registered ItemDelegate is " + delegates[viewType]
            )
        }
        delegates.put(viewType, delegate)
        return this
    }

    fun removeDelegate(delegate: ItemViewDelegate<T>): ItemDelegateManager<T>  {
        // SparseArray.indexOfValue compares by reference (==), not equals, so only the same
        // delegate instance is removed.
        val indexToRemove = delegates.indexOfValue(delegate)
        if (indexToRemove >= 0) {
            delegates.removeAt(indexToRemove)
        }
        return this
    }

    fun removeDelegate(itemType: Int): ItemDelegateManager<T>  {
        val indexToRemove = delegates.indexOfKey(itemType)
        if (indexToRemove >= 0) {
            delegates.removeAt(indexToRemove)
        }
        return this
    }

    fun getItemViewType(item: T, position: Int): Int {
        val delegatesCount = delegates.size()
        // Higher keys win. If the delegates under keys 0 and 1 both accept an item, key 1 is
        // returned.
        for (i in delegatesCount - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item, position)) {
                return delegates.keyAt(i)
            }
        }
        // When no delegate matches, 0 is returned, which is the key the first auto-numbered
        // delegate gets.
        return 0
    }

    fun getItemViewLayoutId(viewType: Int): Int {
        return getItemViewDelegate(viewType).getLayoutId()
    }

    fun indexOfDelegate(itemViewDelegate: ItemViewDelegate<T>): Int {
        return delegates.indexOfValue(itemViewDelegate)
    }

    fun convert(holder: ViewHolder, item: T, position: Int, payloads: List<Any>? = null) {
        val delegatesCount = delegates.size()
        // Delegates are tried from the highest key down, as in getItemViewType, so the item is bound
        // by the delegate whose layout it got.
        for (i in delegatesCount - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate.isForViewType(item, position)) {
                // Null or empty payloads mean a full bind. Otherwise the delegate may apply a
                // partial update.
                if (payloads.isNullOrEmpty()) {
                    delegate.convert(holder, item, position)
                } else {
                    delegate.convertPayloads(holder, item, position, payloads)
                }
                return
            }
        }
    }

    fun getItemViewDelegate(viewType: Int): ItemViewDelegate<T> {
        // Throws NullPointerException if no delegate is registered under viewType.
        return delegates[viewType]!!
    }

    val itemViewDelegateCount: Int
        get() = delegates.size()

}
