package referrals

import app.common.result.Failure
import app.common.result.Result
import app.company.model.ChannelViewModel
import app.data.BaseRepository
import app.di2.AppComponent
import app.company.model.AddressDraft
import app.error.ApiError
import app.error.CircuitBreaker
import app.error.ConnectionError
import app.identity2.ApiGateway
import app.orbit.result.ReferralsTermsState
import errors.CircuitBreakerError
import errors.ConnectionFailed
import errors.SomeErrorOccurred
import errors.UnknownErrorOccurred
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_referrals.data.model.InviteeResp
import ru.selvotec.feature_referrals.data.model.InviterResp
import ru.selvotec.feature_referrals.data.model.LineResp
import ru.selvotec.feature_referrals.data.model.SettingsResp
import ru.selvotec.feature_referrals.domain.model.InviteeStatus

/**
 * The referral programme's server calls ([ReferralsApi]): its settings (kept once loaded), the
 * lines, the inviter's conditions on a line and a line's invitees, page by page. Each screen runs
 * them through [execute], which hands back a Success or the Failure that the wiring's error
 * handler makes of what was thrown.
 */
class ReferralsRepository internal constructor(private val api: ReferralsApi) : BaseRepository() {

    private var settings: SettingsResp? = null

    /** The programme's settings: the kept ones unless [refresh] asks the server again. */
    internal suspend fun getSettings(refresh: Boolean): SettingsResp =
        settings?.takeIf { !refresh } ?: api.getSettings().item.also { settings = it }

    internal suspend fun getLines(): List<LineResp> = api.getLines().items.orEmpty()

    internal suspend fun getInviter(line: Int): InviterResp = api.getInviter(line).item

    /** One page of [line]'s invitees, only those of [status] when it is given. */
    internal suspend fun getInvitees(line: Int, page: Int, pageSize: Int, status: InviteeStatus?): Items<InviteeResp> =
        api.getInvitees(line, page, pageSize, status?.statusName)

    companion object {
        /** The repository on the app's referrals API, with the app's error mapping. */
        @JvmStatic
        fun of(app: AppComponent): ReferralsRepository =
            ReferralsRepository(AppComponent.provideReferralApi(app)).also { it.errorHandler = app.createJsonStorage() }
    }
}

/**
 * The programme's terms as the terms screen shows them: the blocks of the settings' description.
 * The gateway is the one that the wiring builds around a [ReferralsRepository].
 */
suspend fun ApiGateway.getReferralsTerms(refresh: Boolean): Result<ReferralsTermsState> = execute {
    ReferralsTermsState((delegate as ReferralsRepository).getSettings(refresh).description.blocks)
}

/** Tells the screen why a referral call failed, as the app's other screens do: a refusal with the server's words. */
internal fun ChannelViewModel.showFailure(failure: Failure) {
    when (val error = failure.error) {
        is ApiError -> showError(SomeErrorOccurred(AddressDraft(error.error.title.orEmpty(), error.error.detail.orEmpty())))
        is ConnectionError -> showError(ConnectionFailed)
        is CircuitBreaker -> showError(CircuitBreakerError)
        else -> showError(UnknownErrorOccurred)
    }
}
