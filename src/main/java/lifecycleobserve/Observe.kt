package lifecycleobserve

import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.b_2
import org.orbitmvi.orbit.ContainerHost

/** Hands each state and side effect of this view model to [state] and [sideEffect] while [owner] is started. */
fun ContainerHost<*, *>.observe(owner: LifecycleOwner, state: (Any) -> Unit, sideEffect: (Any) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    b_2.n(this as ContainerHost<Any, Any>, owner, { value: Any -> state(value) }, { value: Any -> sideEffect(value) }, 2)
}
