package h5

import androidx.lifecycle.ViewModel
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.viewmodel.container

/** Orbit's `ViewModel.container` under its short name. */
object x0_2 {
    /**
     * The view model's state container, starting from [initialState], which runs [onCreate] when
     * first used; [defaultsMask] marks the arguments left at their defaults (the settings).
     */
    @JvmStatic
    fun e(
        viewModel: ViewModel,
        initialState: Any,
        onCreate: (suspend SimpleSyntax<Any, Any>.() -> Unit)?,
        defaultsMask: Int,
    ): jk.m_2 = ViewModelContainer(viewModel.container(initialState, onCreate))

    private class ViewModelContainer(container: Container<Any, Any>) : jk.m_2, Container<Any, Any> by container
}
