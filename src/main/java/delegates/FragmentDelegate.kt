package delegates

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.function.UnaryFunction
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty

/**
 * A fragment's view binding property: the callback makes the binding from the fragment once its
 * view exists, and it is dropped with the view (NavigationUtils.createAdapter picks the kind).
 */
abstract class FragmentDelegate(callback: UnaryFunction) :
    LifecycleViewBindingProperty<Fragment, ViewBinding>({ callback.invoke(it) as ViewBinding })

/** The binding of a plain fragment, which lives as long as the fragment's view. */
class PlainFragmentDelegate(callback: UnaryFunction) : FragmentDelegate(callback) {
    override fun getLifecycleOwner(thisRef: Fragment): LifecycleOwner = thisRef.viewLifecycleOwner
}

/** The binding of a dialog fragment, whose dialog may have no view of the fragment's own. */
class DialogFragmentDelegate(callback: UnaryFunction) : FragmentDelegate(callback) {
    override fun getLifecycleOwner(thisRef: Fragment): LifecycleOwner =
        if ((thisRef as DialogFragment).view != null) thisRef.viewLifecycleOwner else thisRef
}
