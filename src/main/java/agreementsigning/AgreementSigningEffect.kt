package agreementsigning

import ru.selvotec.feature_agreement_api.presentation.model.AgreementSigningInput

/** The agreement is signed: the screen hands its id and the data entered for it to the opener. */
data class AgreementSigningEffect(val agreementId: Long, val inputResult: AgreementSigningInput)
