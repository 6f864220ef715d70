/*
 * Checks how ItemDelegateManager picks delegates and binds items. Each test delegate appends its
 * name, item and position to bound when convert runs, so that list shows which delegate bound
 * which item and in what order. Delegates added without a view type are numbered in the order they
 * were added: text gets 0 and title gets 1.
 */
package app.adapter.delegate

import android.view.View
import com.lxj.easyadapter.ViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemDelegateManagerTest {
    private val bound = mutableListOf<String>()

    /**
     * The layout id doubles as a tag, so 11 or 22 reveals which delegate a view type maps to.
     */
    private fun delegate(name: String, layout: Int, test: (String?) -> Boolean) = object : ItemViewDelegate<String> {
        override fun getLayoutId() = layout
        override fun isForViewType(item: String?, position: Int) = test(item)
        override fun convert(holder: ViewHolder, item: String?, position: Int) { bound += "$name:$item@$position" }
    }

    @Test
    fun itemsGoToTheDelegateThatTakesThem() {
        val manager = ItemDelegateManager<String>()
            .addDelegate(delegate("text", 11) { true })
            .addDelegate(delegate("title", 22) { it!!.startsWith("#") })
        val holder = ViewHolder(View(RuntimeEnvironment.getApplication()))

        // Both match a title; the larger view type wins.
        assertEquals(1, manager.getItemViewType("#head", 0))
        // View type 1 maps back to the title delegate's layout, 22.
        assertEquals(22, manager.getItemViewLayoutId(1))
        assertEquals(0, manager.getItemViewType("body", 1))

        // Binding takes the delegate whose layout the item got; payloads fall back to a full bind.
        manager.convert(holder, "body", 1, listOf("changed"))
        manager.convert(holder, "#head", 0)
        // removeDelegate(0) drops the catch-all text delegate and returns the manager, so "#head"
        // still binds through title.
        manager.removeDelegate(0).convert(holder, "#head", 0)
        assertEquals(listOf("text:body@1", "title:#head@0", "title:#head@0"), bound)
    }

    /**
     * Registering a second delegate under an explicit view type that is already taken, here 3,
     * must throw.
     */
    @Test(expected = IllegalArgumentException::class)
    fun aViewTypeTakesOneDelegate() {
        ItemDelegateManager<String>()
            .addDelegate(3, delegate("a", 1) { true })
            .addDelegate(3, delegate("b", 2) { true })
    }
}
