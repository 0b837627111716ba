package identification.action

import app.company.model.ChannelViewModel
import app.context.StateResolver
import app.identity2.ApiGateway
import app.media.loader.PartFactory
import app.payment3.CoroutineFlowUtils
import app.settings.NavigatorHolder
import errors.AddressEffect
import fieldstate.FieldState
import fieldstate.FieldValid
import kotlinx.coroutines.Job
import limits.LimitsDataSource
import org.orbitmvi.orbit.Container
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep
import statefactory.Lazies

/**
 * The selfie step's view model: the selfie taken ([validationState]), the citizenship and the
 * passport's pages from the steps before ([params]), and the gateway that sends them all.
 */
class IdentificationPresenter(
    @JvmField val params: IdentificationParams,
    @JvmField val gateway: ApiGateway,
    @JvmField val partFactory: PartFactory,
) : ChannelViewModel(), NavigatorHolder {

    /** No selfie yet ([FieldValid]), one taken, or a missing one that the screen reports. */
    @JvmField
    var validationState: FieldState = FieldValid

    override val navigator: Container<Any, Any> = Lazies.createStateFlow(this,
        IdentificationSelfieState(emptyList<Any>(), LimitsDataSource.forStep(IdentificationStep.SELFIE), false),
        startBlock(), 2)

    /** The container's start block: ViewModelRefreshCollector, which renders the field. */
    @Suppress("UNCHECKED_CAST")
    private fun startBlock() = ViewModelRefreshCollector(this, null) as suspend (StateResolver) -> Unit

    /** Publishes the selfie field as it stands. */
    fun render(): Job = CoroutineFlowUtils.collectFromSource(this, true, RequestCoroutine(this))

    /** Shows an error of the sending. */
    fun onError(error: AddressEffect) = showError(error)
}
