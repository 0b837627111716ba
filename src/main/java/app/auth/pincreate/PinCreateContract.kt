package app.auth.pincreate

import ru.selvotec.feature_companies_api.companies.domain.model.CompanyModel

/** What the PIN creation screen sends its view model (PinCreateViewModel.emitEvent). */
object PinCreateContract {

    sealed class Event {
        /** The entered PIN changed: the whole PIN so far and its length (null without text). */
        data class ChangePin(val pin: String, val length: Int?) : Event()

        /** The company chosen on the companies screen. */
        data class SetCompany(val company: CompanyModel?) : Event()

        /** The company's terms accepted on the company terms screen. */
        data class AcceptCallaVo(val company: CompanyModel?) : Event()
    }
}
