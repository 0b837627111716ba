/*
 * Holds the device trust screen's state, built once from the sign-in info, and sends the user's
 * answer to the server. Both buttons go through answer(), which blocks a second request while one
 * runs, shows which answer is running, calls the trust action through the gateway and clears the
 * loading state again. A success posts the screen's only side effect; each kind of failure goes to
 * its own error handler.
 */
package devices.trusting

import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.identity2.ApiGateway
import app.wallet.bridge.WalletBridgeHelper
import app.error.ConnectionError
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import errors.ConnectionFailed
import errors.UnknownErrorOccurred
import install.source.ContextHolder
import java.time.format.DateTimeFormatter
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.trustDeviceSuspendAction
import ru.selvotec.R
import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_devices_api.presentation.model.DeviceTrustingInfo
import ru.selvotec.feature_devices_impl.presentation.trusting.LoadingState

/**
 * The device trust screen (DeviceTrustingFragment, built by DeviceTrustingViewModelFactory): shows
 * the sign-in of [info] and tells the server whether the user trusts that device. Once the server
 * has the answer, the screen's one side effect closes it.
 */
class DeviceTrustingViewModel(
    private val info: DeviceTrustingInfo,
    private val gateway: ApiGateway,
    private val holder: ContextHolder,
) : ChannelViewModel(), ContainerHost<DeviceTrustingState, Unit> {

    /**
     * The state starts idle (NONE), so the first tap is accepted. The login date is shown as
     * day.month.year and hour:minute on a 24-hour clock.
     */
    override val container: Container<DeviceTrustingState, Unit> = container(
        DeviceTrustingState(
            StringResource.IntResource(listOf(info.os), R.string.device_trusting_subtitle),
            StringResource.StringRes(info.deviceName),
            info.loginDate.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")),
            info.location,
            LoadingState.NONE,
        )
    )

    /**
     * The loading state passed along tells the view which button runs, APPROVING here and
     * REJECTING for a rejection.
     */
    fun onApproveClick() = answer(trusted = true, LoadingState.APPROVING)

    fun onRejectClick() = answer(trusted = false, LoadingState.REJECTING)

    private fun answer(trusted: Boolean, loadingState: LoadingState) = intent {
        // One answer at a time: the buttons show the running one.
        if (state.loadingState != LoadingState.NONE) return@intent
        // Setting a non-NONE state before the call is what makes the check above drop taps that
        // come while the request runs.
        reduce { DeviceTrustingState.copy(state, loadingState) }
        val result = gateway.execute {
            (gateway.delegate as WalletBridgeHelper).trustDeviceSuspendAction(info.deviceId, trusted)
        }
        // Reset before the result is examined, so both a success and a failure leave the buttons
        // usable again.
        reduce { DeviceTrustingState.copy(state, LoadingState.NONE) }
        // A result that is neither Success nor Failure does nothing.
        when (result) {
            is Success -> postSideEffect(Unit)
            is Failure -> when (val error = result.error) {
                is ConnectionError -> showError(ConnectionFailed)
                is ServerError -> when (error.type) {
                    is SessionExpired -> onSessionExpired()
                    is TooManyRequests -> onTooManyRequests()
                    else -> onUnknownServerError()
                }
                else -> showError(UnknownErrorOccurred)
            }
            else -> Unit
        }
    }
}
