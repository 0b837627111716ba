/*
 * Runs every migration whose shouldMigrate() is true concurrently in the view model's scope and
 * waits for all of them before routing. Only then, inside an orbit intent, it derives a PinState
 * from the stored PIN and the PIN security check and posts the matching route side effect. The
 * route is never posted before every migration has finished.
 */
package app.migration

import androidx.lifecycle.viewModelScope
import auth.PinState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Runs all pending migrations in parallel, then routes according to the PIN state.
 */
class MigrationRunner(private val viewModel: AuthViewModel) {

    suspend fun run() {
        val scope = viewModel.viewModelScope
        viewModel.keyFileStorage.migrations
            .filter { it.shouldMigrate() }
            .map { migration -> scope.async { migration.migrate() } }
            .awaitAll()

        viewModel.intent {
            val authInteractor = viewModel.authInteractor
            val pinState = when {
                // The empty-PIN test comes first, so an empty stored PIN gives Empty whatever
                // isPinSet() says. NotSet arises only for a non-empty stored PIN that isPinSet()
                // rejects.
                authInteractor.authRepo.pinStore.currentPin().length == 0 -> PinState.Empty
                !authInteractor.pinSecurity.isPinSet() -> PinState.NotSet
                else -> PinState.Set
            }
            when (pinState) {
                PinState.Set -> postSideEffect(PinRequiredRoute)
                PinState.NotSet -> postSideEffect(PinNotSetRoute)
                PinState.Empty -> postSideEffect(NoPinRoute)
                else -> Unit
            }
        }
    }
}
