/*
 * Forwards the loading-state event together with the Orbit syntax context to the view model's
 * loadData and does nothing else itself.
 */
package app.home.tax

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import ru.selvotec.core.presentation.model.LoadingState

public class LoadingStateHandler(
    private val viewModel: BaseApplicationsViewModel,
    private val event: LoadingState,
) {
    public suspend operator fun invoke(context: SimpleSyntax<HomeState, HomeSideEffect>) {
        viewModel.loadData(context, event)
    }
}
