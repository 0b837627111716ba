// Short name of AndroidX lifecycle's coroutine scope helpers, as the code calls them.
package z

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object d_2 {
    /** The owner's lifecycle scope (LifecycleOwner.lifecycleScope). */
    @JvmStatic
    fun A(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
