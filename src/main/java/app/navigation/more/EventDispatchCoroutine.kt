package app.navigation.more

import app.context.StateResolver
import app.context3.ItemMatcher
import app.coroutines2.ServiceContext
import app.document.state.Additional
import app.document.state.Cancelled
import app.document.state.Completed
import app.document.state.Empty
import app.document.state.Failed
import app.document.state.FlowItemMatcher
import app.document.state.Loading
import app.document.state.Pending
import app.document.state.Ready
import app.payment3.collectFromSource
import app.payment3.emitValue
import documents.modules.model.FeedbackSupportModuleModel
import kotlinx.coroutines.withContext
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

internal suspend fun eventDispatch(
  scope: StateResolver,
  event: ItemMatcher,
  presenter: PageViewModel
) {
  // Only FlowItemMatcher events are handled; every other matcher is ignored.
  when (event) {
    is FlowItemMatcher -> when (event.state) {
      is Completed -> presenter.collectFromSource(true) { innerScope ->
        syncCheck(innerScope, presenter)
      }
      is Loading -> scope.emitValue(NavigatedToRequisites)
      is Pending -> scope.emitValue(NavigatedToProfile)
      is Failed -> {
        // Logged before the lookup, so the press counts even without a feedback item.
        presenter.analyticsManager.logEvent(WorkerAnalyticsEvent.SUPPORT_BUTTON_PRESSED)
        // Takes the first Failed-typed item; null if none or not FeedbackSupportModuleModel.
        val feedbackSupportModuleModel =
          presenter.items.firstOrNull { it.type == Failed } as? FeedbackSupportModuleModel
        // Dispatch waits until companyState finishes on ServiceContext.
        withContext(ServiceContext) {
          companyState(presenter, feedbackSupportModuleModel)
        }
      }
      // Cancelled and Ready are matched by equality, unlike the other states.
      Cancelled -> scope.emitValue(NavigatedToContacts)
      is Additional -> withContext(ServiceContext) {
        paymentState(event, presenter)
      }
      is Empty -> scope.emitValue(NavigatedToAppInfo)
      Ready -> scope.emitValue(NavigatedToTechnicalSupport)
    }

    else -> Unit
  }
}
