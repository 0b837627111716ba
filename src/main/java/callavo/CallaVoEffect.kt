package callavo

import ru.selvotec.core_utils.StringResource
import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput
import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel
import ru.selvotec.feature_terms_api.terms.domain.model.AgreementModel

/** What the company terms screen does once, as its view model asks. */
sealed interface CallaVoEffect

/** A document's page opens in a browser. */
data class OpenUriEffect(val uri: String) : CallaVoEffect

/** The company's terms are accepted: the screen hands the company back to its opener and closes. */
data class CompanyResultEffect(val company: CompanyModel) : CallaVoEffect

/** The screen closes. */
object CallaVoAction : CallaVoEffect

/** Signed out: the sign-in screen opens. */
object NavigateToAuthEffect : CallaVoEffect

/** Leaving without accepting signs out, once the user confirms [message]. */
data class ShowLogoutDialogEffect(val message: StringResource) : CallaVoEffect

/** The agreement signing screen opens for [agreement] of [company] with the user's [agreementSigningInput]. */
data class OpenAgreementSigningEffect(
    val agreementSigningInput: AgreementSigningInput,
    val company: CompanyModel,
    val agreement: AgreementModel,
) : CallaVoEffect
