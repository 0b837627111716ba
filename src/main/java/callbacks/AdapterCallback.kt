package callbacks

import adapter.DelegateAdapter
import androidx.fragment.app.Fragment

/**
 * The lists' small callbacks, chosen by [kind]: 8 gives the item of the adapter [target] at a
 * position (null where there is none), 9 the child fragment manager of the fragment [target],
 * which a list's date picker is shown in.
 */
class AdapterCallback(private val kind: Int, private val target: Any) : (Any?) -> Any?, () -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind) {
        8 -> (target as DelegateAdapter).itemAt(p1 as Int)
        else -> invoke()
    }

    override fun invoke(): Any? = (target as Fragment).childFragmentManager
}
