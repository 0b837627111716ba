package base

import androidx.lifecycle.LifecycleOwner
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe as observeContainer

/**
 * Hands each state of [host]'s container to [state] and each side effect to [sideEffect] while
 * [lifecycleOwner] is started (Orbit's observe, as the screens call it with the host first).
 */
fun observe(
    host: ContainerHost<Any, Any>,
    lifecycleOwner: LifecycleOwner,
    state: suspend (Any) -> Unit,
    sideEffect: suspend (Any) -> Unit,
) = host.observeContainer(lifecycleOwner, state, sideEffect)
