/*
 * Handles the registration close tap in a fixed order. It first builds an analytics event through
 * the competition analytics functions and tags it with project, version and codegen version
 * parameters. It then hands the event to the event consumer, and only after that emits on the
 * close navigation receiver. launchRegistrationClose wraps this as a view model intent with the
 * flag false.
 */
package app.registration

class RegistrationCloseCoroutine(private val store: CompetitionRegistrationViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(syntax: Any?) {
        val localStore = store
        val analyticsManager = localStore.competitionAnalytics.competition
        val createEvent = analyticsManager.createEvent
        val addParameter = analyticsManager.addParameter
        val eventConsumer = analyticsManager.eventConsumer
        val event = createEvent.invoke("registration.close.tap", null)
        addParameter.invoke(event, "__project", "sampleapp.feature.competition")
        addParameter.invoke(event, "__version", 2)
        addParameter.invoke(event, "__codegen_version", "0.0.1")
        eventConsumer.invoke(event)
        val closeNavigationEventReceiver = localStore.closeNavigationEventReceiver
        closeNavigationEventReceiver.emit()
    }
}

/** Back (toolbar or system), as an intent of the view model. */
fun launchRegistrationClose(vm: CompetitionRegistrationViewModel) =
    app.payment3.CoroutineFlowUtils.intent(vm, false) { RegistrationCloseCoroutine(vm)(this) }
