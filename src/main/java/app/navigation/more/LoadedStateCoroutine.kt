package app.navigation.more

import androidx.lifecycle.viewModelScope
import app.context.StateResolver
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ru.selvotec.core.presentation.model.LoadingState

internal suspend fun loadedState(scope: StateResolver, presenter: PageViewModel) {
  // Reloads only once the state is LOADED; otherwise does nothing.
  if ((scope.resolve() as PageState).loadingState == LoadingState.LOADED) {
    // The loads run concurrently on viewModelScope and are awaited together.
    awaitAll(
      presenter.viewModelScope.async { loadFirst(presenter, scope) },
      presenter.viewModelScope.async { loadSecond(presenter, scope) },
      // The toolbar's company too, which another company chosen meanwhile changes.
      presenter.viewModelScope.async { StartupCoroutine(presenter).loadCompany(scope) }
    )
  }
}
