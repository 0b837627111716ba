package app.registration

class RegistrationCloseCoroutine(private val store: CompetitionRegistrationViewModel) : suspend (mk.b_2) -> Unit {
    override suspend fun invoke(syntax: mk.b_2) {
        val localStore = store
        val analyticsManager = localStore.competitionAnalytics.events
        val createEvent = analyticsManager.createEvent
        val addParameter = analyticsManager.addParameter
        val eventConsumer = analyticsManager.eventConsumer
        // The analytics event is built and sent before the close navigation is signalled. Its name
        // and parameters are fixed values.
        val event = createEvent.invoke("registration.close.tap", null)
        addParameter.e(event, "__project", "sampleapp.feature.competition")
        addParameter.e(event, "__version", 2)
        addParameter.e(event, "__codegen_version", "0.0.1")
        eventConsumer.invoke(event)
        val closeNavigationEventReceiver = localStore.closeNavigationEventReceiver
        closeNavigationEventReceiver.send()
    }
}
