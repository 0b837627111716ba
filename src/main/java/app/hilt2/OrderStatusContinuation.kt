/*
 * Emits a value chosen by the runtime type of dataSource: BackClicked for a DelegatingDataSource,
 * MyScheduleClicked for a DefaultPlaceholder.
 */
package app.hilt2

import app.context.StateResolver
import app.payment3.CoroutineFlowUtils
import placeholder.DefaultPlaceholder
import app.data.source.DelegatingDataSource

internal suspend fun OrdersViewModel.orderStatus(resolver: StateResolver) {
    // Other types emit nothing.
    when (dataSource) {
        is DelegatingDataSource -> CoroutineFlowUtils.emitValue(resolver, BackClicked.INSTANCE)
        is DefaultPlaceholder -> CoroutineFlowUtils.emitValue(resolver, MyScheduleClicked.INSTANCE)
    }
}
