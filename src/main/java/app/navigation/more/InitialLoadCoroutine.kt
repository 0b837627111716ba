/*
 * Loads content through the view model's use case, cast to ContentUseCase, and turns the result
 * into screen state. A success reduces the state with its data as a ContentConfig. A failure goes
 * to handleError with three ViewModelAction callbacks, and any other result is ignored.
 */
package app.navigation.more

import actions.ViewModelAction
import base.ContentConfig
import com.google.android.gms.internal.measurement.h7_2
import content.ContentUseCase
import intent.IntentScope
import logging.Logger
import results.RequestFailure
import results.RequestSuccess
import syntax.reduce
import updates.ValueReducer

class InitialLoadCoroutine(private val vm: PageViewModel) {
    suspend operator fun invoke(event: IntentScope) {
        val result = (vm.useCase as ContentUseCase).loadContent()
        val tree = Logger.tree
        tree.debug(h7_2.m(tree, "BaseOrbitViewModel", "unwrap: result ", result))
        when (result) {
            is RequestSuccess -> event.reduce(ValueReducer(result.data as ContentConfig, 4))
            is RequestFailure -> vm.handleError(
                result.error,
                ViewModelAction(vm, 14),
                ViewModelAction(vm, 15),
                ViewModelAction(vm, 16),
            )
            else -> Unit
        }
    }
}
