/*
 * Routes a menu event to navigation. Only FlowItemMatcher events are handled; they are switched on
 * their state, and each state either emits a navigation value through the scope or opens a deep
 * link. Completed runs syncCheck to choose between two screens. Failed and Additional open links
 * through companyState and paymentState on the Main dispatcher, and both functions cast the
 * presenter's deeplinkNavigator to DeepLinkHandler. Any other event is ignored.
 */
package app.navigation.more

import app.context.StateResolver
import app.context3.ItemMatcher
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
import kotlinx.coroutines.Dispatchers.Main as ServiceContext
import app.function.NullaryFunction
import app.navigation.DeepLinkHandler
import moreitems.MoreMenuItem
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

internal suspend fun eventDispatch(
  scope: StateResolver,
  event: ItemMatcher,
  presenter: PageViewModel
) {
  when (event) {
    is FlowItemMatcher -> when (event.state) {
      is Completed -> presenter.collectFromSource(true) {
        // The lambda's receiver, not the outer scope, is the StateResolver passed to syncCheck.
        syncCheck(this, presenter)
      }
      is Loading -> scope.emitValue(NavigatedToRequisites.instance)
      is Pending -> scope.emitValue(NavigatedToProfile.instance)
      is Failed -> {
        presenter.analyticsManager.logEvent(WorkerAnalyticsEvent.SUPPORT_BUTTON_PRESSED)
        // The first item whose type is Failed is used. If there is no such item, or it is not a
        // FeedbackSupportModuleModel, the model is null and companyState passes no link.
        val feedbackSupportModuleModel =
          presenter.items.firstOrNull { it.type is Failed } as? FeedbackSupportModuleModel
        withContext(ServiceContext) {
          companyState(presenter, feedbackSupportModuleModel)
        }
      }
      // Cancelled and Ready are matched by equality with their INSTANCE; the other states are
      // matched by type.
      Cancelled.INSTANCE -> scope.emitValue(NavigatedToContacts.instance)
      is Additional -> withContext(ServiceContext) {
        paymentState(event, presenter)
      }
      is Empty -> scope.emitValue(NavigatedToAppInfo.instance)
      Ready.INSTANCE -> scope.emitValue(NavigatedToTechnicalSupport.instance)
    }

    else -> Unit
  }
}

/** Opens the feedback support module's link; without the module no link opens. */
internal fun companyState(presenter: PageViewModel, model: FeedbackSupportModuleModel?) {
  (presenter.deeplinkNavigator as DeepLinkHandler).handleDeepLink(model?.link, NullaryFunction { Unit })
}

/** Opens the link of an additional row of the menu. */
internal fun paymentState(item: ItemMatcher, presenter: PageViewModel) {
  (presenter.deeplinkNavigator as DeepLinkHandler).handleDeepLink(((item as MoreMenuItem).type as Additional).link, NullaryFunction { Unit })
}
