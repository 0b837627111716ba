package referrals

import app.common.result.Failure
import app.common.result.Success
import app.company.model.ChannelViewModel
import app.sideeffects.ReferralsCommonEffect
import app.sideeffects.ShareText
import app.sideeffects.ShowContacts
import app.sideeffects.ShowLines
import app.sideeffects.ShowList
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import ru.selvotec.feature_referrals.data.model.SettingsResp
import ru.selvotec.feature_referrals.domain.model.ReferralShareType
import ru.selvotec.feature_referrals.domain.model.ReferralType

/** The referrals start screen: whether inviting is possible yet, and whether the programme is not open yet. */
data class ReferralsCommonState(
    val isShareEnabled: Boolean = false,
    val isInDevelopment: Boolean = false,
)

/** What the referrals start screen asks of its view model. */
sealed interface ReferralsCommonsAction {
    /** The share button: invite someone, by the link or from the contacts, as the programme allows. */
    object ShowShareInviteDialog : ReferralsCommonsAction
}

/**
 * The referrals start screen: loads the programme's settings, then opens the lines of a
 * multi-level programme or the invitees of a single-level one; a programme of a type that the app
 * doesn't know is shown as in development. Inviting shares the referral link or opens the contacts.
 */
class ReferralsCommonViewModel(private val repository: ReferralsRepository) : ChannelViewModel(),
    ContainerHost<ReferralsCommonState, ReferralsCommonEffect> {

    private var settings: SettingsResp? = null

    override val container: Container<ReferralsCommonState, ReferralsCommonEffect> =
        container(ReferralsCommonState()) {
            when (val result = repository.execute { repository.getSettings(false) }) {
                is Success<*> -> {
                    val loaded = result.value as SettingsResp
                    settings = loaded
                    when (ReferralType.values().firstOrNull { it.typeId == loaded.systemType } ?: ReferralType.UNKNOWN) {
                        ReferralType.UNKNOWN -> reduce { ReferralsCommonState(isShareEnabled = false, isInDevelopment = true) }
                        ReferralType.REGULAR -> {
                            reduce { ReferralsCommonState(isShareEnabled = true) }
                            postSideEffect(ShowLines)
                        }
                        ReferralType.SINGLE -> {
                            reduce { ReferralsCommonState(isShareEnabled = true) }
                            postSideEffect(ShowList)
                        }
                    }
                }
                is Failure -> showFailure(result)
            }
        }

    fun doAction(action: ReferralsCommonsAction) = intent {
        when (action) {
            ReferralsCommonsAction.ShowShareInviteDialog -> {
                val loaded = settings ?: return@intent
                val shareType = if (loaded.allowShareLink) ReferralShareType.USING_LINK else ReferralShareType.USING_CONTACTS
                if (shareType == ReferralShareType.USING_LINK && !loaded.referralLink.isNullOrEmpty()) {
                    postSideEffect(ShareText(loaded.referralLink))
                } else {
                    postSideEffect(ShowContacts)
                }
            }
        }
    }
}
