package delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * AdapterDelegates' view-binding row delegate (the library's own, whose class is internal), under
 * the name and argument order that the screens call: the row's binding, which items it shows, its
 * set-up block and the parent's inflater.
 */
@Suppress("FunctionName")
fun <V : ViewBinding> ViewBindingAdapterDelegate(
    binding: (LayoutInflater, ViewGroup) -> V,
    on: (Any, List<Any>, Int) -> Boolean,
    block: AdapterDelegateViewBindingViewHolder<Any, V>.() -> Unit,
    layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Any, Any, V>(binding, on, layoutInflater, block)
