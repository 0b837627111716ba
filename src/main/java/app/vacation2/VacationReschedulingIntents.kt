package app.vacation2

import app.payment3.CoroutineFlowUtils
import app.providers.NavigatedBackEvent
import java.time.LocalDate
import kotlinx.coroutines.Job

/**
 * The rescheduling screen's steps, as its view model starts them on its container: each runs one
 * of the screen's steps (the pickers' requests and answers, the rescheduling) as an intent.
 */
object VacationReschedulingIntents {

    @JvmStatic
    fun back(viewModel: VacationReschedulingViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { CoroutineFlowUtils.emitValue(this, NavigatedBackEvent.INSTANCE) }

    @JvmStatic
    fun dateFromClicked(viewModel: VacationReschedulingViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { dateFromRequestIdCoroutine(this) }

    @JvmStatic
    fun dateToClicked(viewModel: VacationReschedulingViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { dateToRequestIdCoroutine(this) }

    @JvmStatic
    fun dateFromSelected(viewModel: VacationReschedulingViewModel, date: LocalDate): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { dateFromFetchCoroutine(date, this) }

    @JvmStatic
    fun dateToSelected(viewModel: VacationReschedulingViewModel, date: LocalDate): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { dateToFetchCoroutine(date, this) }

    @JvmStatic
    fun reschedule(viewModel: VacationReschedulingViewModel): Job =
        CoroutineFlowUtils.collectFromSource(viewModel, true) { VacationReschedulingCoroutine(viewModel)(this) }
}
