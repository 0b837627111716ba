/*
 * Collects viewModel.f.flow with a ModeCollector of mode 7 bound to the fragment.
 */
package app.recurrent

import callbacks.ModeCollector

internal suspend fun observeViewModelState(
    fragment: RecurrentStateFragment,
): Unit {
    fragment.viewModel.f.flow.collect(ModeCollector(7, fragment))
}
