/*
 * Loads the banner block, allowing one load at a time, and turns each outcome into view model
 * changes or events. The isLoading flag on the shared BannerViewModel blocks re-entry while a
 * request runs. It is cleared only after the outcome is handled, and then BannersStateReducer is
 * sent.
 */
package app.home

import app.common.result.Empty
import app.common.result.Failure
import app.common.result.Success
import app.context.StateResolver
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.error.InternalFailure
import app.error.ServerError
import app.error.SessionExpired
import app.error.TooManyRequests
import app.error.UnknownError
import app.home.data.FetchBannersBlock
import app.logging.AppLogger
import app.payment3.sendEvent
import app.reducers.BannersStateReducer
import errors.CircuitBreakerError
import errors.ConnectionFailed
import ru.selvotec.feature_home.domain.model.HomeModuleType

class BannersLoadAction(private val viewModel: BannerViewModel) {
    suspend operator fun invoke(container: StateResolver) {
        // A call made while a load is running returns at once and sends no reducer.
        if (viewModel.isLoading) return
        viewModel.isLoading = true
        val result = viewModel.gateway.run { execute(FetchBannersBlock(this)) }
        AppLogger.tag("BaseOrbitViewModel")
        AppLogger.d("unwrap: result $result")
        // Success drops every module of type SYSTEM_BANNER from modules. Empty, ApiError and
        // InternalFailure leave the view model as it was.
        when (result) {
            is Success -> {
                // Убираем системный баннер из списка модулей
                viewModel.modules = viewModel.modules.filter { module ->
                    module.type != HomeModuleType.SYSTEM_BANNER
                }
            }
            is Failure -> {
                when (val error = result.error) {
                    is ConnectionError -> viewModel.sendEvent(ConnectionFailed)
                    // Ошибки API при загрузке баннеров не показываются
                    is ApiError -> {}
                    is ServerError -> when (error.type) {
                        is SessionExpired -> viewModel.goToLogin()
                        is TooManyRequests -> viewModel.disableTransitions()
                        is UnknownError -> viewModel.goToInternalServerError()
                        else -> {}
                    }
                    is CircuitBreaker -> viewModel.sendEvent(CircuitBreakerError)
                    is InternalFailure -> {}
                }
            }
            is Empty -> {}
        }
        viewModel.isLoading = false
        // Sent after every handled result, once modules is updated and the flag is cleared.
        container.sendEvent(BannersStateReducer(viewModel))
    }
}
