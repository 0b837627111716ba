package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The adapter delegates library's row of a view binding, in the argument order that the referral
 * screens give it: the binding's inflation, which items it shows, its set-up, the inflater.
 */
@Suppress("FunctionName")
inline fun <reified I : T, T, V : ViewBinding> BindingAdapterDelegate(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline block: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(viewBinding, on, layoutInflater, block)

/** The library's row of a layout, in the same order: the layout, which items it shows, its set-up, the inflater. */
@Suppress("FunctionName")
inline fun <reified I : T, T> LayoutAdapterDelegate(
    layout: Int,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline block: AdapterDelegateViewHolder<I>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> =
    adapterDelegate(layout, on, { parent, res -> layoutInflater(parent).inflate(res, parent, false) }, block)
