/*
 * Reduces state before loading, runs all three loads with force on, then reduces state again.
 */
package app.navigation.more

import intent.IntentScope
import syntax.reduce

class EventCollectCoroutine(private val vm: PageViewModel) {
    suspend operator fun invoke(event: IntentScope) {
        event.reduce(PageReducers.beforeLoad)
        vm.loadAll(event, true)
        event.reduce(PageReducers.afterLoad)
    }
}
