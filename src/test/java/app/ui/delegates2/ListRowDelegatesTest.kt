/*
 * Builds an AsyncListDifferDelegationAdapter with two delegates: AttachAwareDelegate shows strings
 * in TextViews and records attach and detach, and ViewTypeDelegate handles ints. Holders are
 * created, bound, attached and detached by calling the adapter directly, without a RecyclerView.
 * The test checks the text shown, the item held by the scope, rebinding of a recycled holder, the
 * number row's tag, and the order of recorded events.
 */
package app.ui.delegates2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import org.robolectric.RuntimeEnvironment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import k3.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListRowDelegatesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val parent = FrameLayout(context)

    /**
     * Both checks use equals, so identity and contents are judged the same way.
     */
    private val sameItem = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    /**
     * b() returns the TextView, which becomes the holder's item view.
     */
    private class TextRow(val view: TextView) : a_2 {
        override fun b(): View = view
    }

    @Test
    fun eachItemGoesToTheDelegateOfItsTypeAndIsShownOnBindAndAttach() {
        val events = ArrayList<String>()
        // Strings go to this delegate; binding sets the text, and the attach and detach callbacks
        // record the item bound at that moment.
        val textRows = AttachAwareDelegate(
            createHolder = { _: LayoutInflater, group: ViewGroup -> TextRow(TextView(group.context)) },
            matchItem = { item: Any, _: List<Any>, _: Int -> item is String },
            onBind = { scope: AdapterBindingScope ->
                with(scope) {
                    bind { ((binding as TextRow).view).text = item as String }
                    onViewAttached = { events.add("attached ${item}") }
                    onViewDetached = { events.add("detached ${item}") }
                }
            },
            createItemView = { group: ViewGroup -> LayoutInflater.from(group.context) },
        )
        // Ints go to this delegate, and its onBind adds one event.
        val numberRows = ViewTypeDelegate<TaggedViewHolder>(
            layoutRes = 0,
            matchItem = { item, _, _ -> item is Int },
            onBind = { events.add("number row made") },
            createView = { group, _ -> View(group.context) },
        )
        val adapter = AsyncListDifferDelegationAdapter(sameItem, textRows, numberRows)
        // With no list set before, the differ takes this first list at once, so view types can be
        // read immediately.
        adapter.items = listOf("first", 2, "third")

        // Position 2 holds "third", which is a string, so this creates a text row.
        val third = adapter.createViewHolder(parent, adapter.getItemViewType(2)) as AdapterBindingScope
        adapter.bindViewHolder(third, 2)
        adapter.onViewAttachedToWindow(third)
        adapter.onViewDetachedFromWindow(third)
        // Binding sets both the shown text and the scope's item.
        assertEquals("third", (third.itemView as TextView).text.toString())
        assertEquals("third", third.item)

        // A recycled row shows the next item it is bound to.
        adapter.bindViewHolder(third, 0)
        // Rebinding the same holder to position 0 replaces both the text and the item.
        assertEquals("first", (third.itemView as TextView).text.toString())

        val number = adapter.createViewHolder(parent, adapter.getItemViewType(1)) as TaggedViewHolder
        adapter.bindViewHolder(number, 1)
        // The number holder's tag holds the bound item, 2.
        assertEquals(2, number.tag)
        // The rebind to "first" adds no event, so only the one attach, the one detach and the
        // number row's bind are recorded.
        assertEquals(listOf("attached third", "detached third", "number row made"), events)
    }
}
