package app.ui.delegates2

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The holder of one list row built by an item delegate: it keeps the row's view binding and the
 * bound item, and the blocks that the delegate's setup registers (bind, attach, detach).
 */
class AdapterBindingScope(
    @JvmField val binding: Any,
    view: View,
) : RecyclerView.ViewHolder(view) {

    constructor(binding: ViewBinding) : this(binding, binding.root)

    /** The same binding, under the name that some setups read. */
    @JvmField
    val tag: Any = binding

    @JvmField
    val context: Context = view.context

    /** The item that the row shows now; set by the delegate before each bind. */
    var payload: Any? = null

    /** The block that shows the current item, run on every bind with its payloads. */
    var onPayloads: ((List<Any?>) -> Unit)? = null
        private set

    @JvmField
    var onViewAttached: (() -> Unit)? = null

    @JvmField
    var onViewDetached: (() -> Unit)? = null

    val onAttached: (() -> Unit)?
        get() = onViewAttached

    val onDetached: (() -> Unit)?
        get() = onViewDetached

    /** The current item; throws until the first bind has set it. */
    val item: Any
        get() = payload ?: throw IllegalArgumentException("Item has not been set yet")

    fun item(): Any = item

    fun state(): Any = item

    /** Registers the block that shows each bound item; a row takes only one. */
    @Suppress("UNCHECKED_CAST")
    fun bind(block: (List<Any>) -> Unit) {
        if (onPayloads != null) {
            throw IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.")
        }
        onPayloads = block as (List<Any?>) -> Unit
    }

    fun onBind(block: (List<Any>) -> Unit) = bind(block)

    fun addBinding(block: (List<Any>) -> Unit) = bind(block)

    fun setBinding(block: (List<Any>) -> Unit) = bind(block)

    fun addOnBindListener(block: (List<Any>) -> Unit) = bind(block)

    fun getColor(colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    fun color(colorRes: Int): Int = getColor(colorRes)

    fun getString(stringRes: Int, vararg formatArgs: Any?): String = context.getString(stringRes, *formatArgs)

    fun string(stringRes: Int, vararg formatArgs: Any?): String = getString(stringRes, *formatArgs)
}
