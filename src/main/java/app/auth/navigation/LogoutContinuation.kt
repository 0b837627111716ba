/*
 * Handles a logout tap. It sends an analytics event through whichever event factory the reporter
 * wraps, then posts a logout navigation side effect that carries the exit-app string resource.
 * Both branches build an event with the same name, version and codegen version. They differ only
 * in the factory type and the project parameter.
 */
package app.auth.navigation

import analytics6.AuthEventReporter
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import eventkit.rides.RideEventKit as TaxiEventFactory
import eventkit.jobs.JobEventKit as WorkEventFactory

class LogoutContinuation(
    private val viewModel: PinInputViewModel
) {
    context(syntax: SimpleSyntax<PinInputState, PinInputEffect>)
    suspend operator fun invoke() {
        with(viewModel) {
            val reporter = analytics as AuthEventReporter
            // The reporter wraps one of two event factories, told apart by its variant
            when (reporter.variant) {
                // Only variant 0 selects the factory imported as TaxiEventFactory. Every other
                // value, including unexpected ones, falls through to WorkEventFactory.
                0 -> {
                    // A source of the wrong type for its variant throws here, before any
                    // navigation is posted.
                    val factory = reporter.source as TaxiEventFactory
                    val event = factory.createEvent("pin.input.logout.tap", null)
                    factory.addParameter(event, "__project", "acmeride.feature.authorization")
                    factory.addParameter(event, "__version", 2)
                    factory.addParameter(event, "__codegen_version", "0.0.1")
                    factory.eventConsumer(event)
                }

                else -> {
                    val factory = reporter.source as WorkEventFactory
                    val event = factory.createEvent("pin.input.logout.tap", null)
                    factory.addParameter(event, "__project", "acmegigs.feature.authorization")
                    factory.addParameter(event, "__version", 2)
                    factory.addParameter(event, "__codegen_version", "0.0.1")
                    factory.eventConsumer(event)
                }
            }
            // The navigation runs after the event is handed to eventConsumer, so both variants end
            // in the same logout effect.
            syntax.postSideEffect(
                NavigatedToLogout(
                    StringResource.IntResource(R.string.core_exit_app)
                )
            )
        }
    }
}
