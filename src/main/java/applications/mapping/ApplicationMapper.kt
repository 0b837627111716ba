package applications.mapping

import java.util.Locale
import ru.selvotec.feature_applications_api.data.ApplicationResp
import ru.selvotec.feature_applications_api.domain.model.AccountModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationErrorReason
import ru.selvotec.feature_applications_api.domain.model.ApplicationModel
import ru.selvotec.feature_applications_api.domain.model.ApplicationOperationType
import ru.selvotec.feature_applications_api.domain.model.ReceiptModel
import ru.selvotec.feature_applications_api.domain.model.ThemeType

/**
 * Maps the server's applications (the operations of the activity history) onto the app's model.
 * The server writes its types in lower case ("write_off", "danger", "bank_processing").
 */
class ApplicationMapper(@JvmField val factory: ApplicationMapperFactory) {

    /**
     * Null for an operation type that the app does not know, so that its readers drop it. An
     * unknown theme shows as INFO, an unknown error reason as none.
     */
    fun map(from: ApplicationResp): ApplicationModel? {
        val operationType = enumOf<ApplicationOperationType>(from.type) ?: return null
        return ApplicationModel(
            from.id,
            from.title,
            operationType,
            enumOf<ThemeType>(from.theme) ?: ThemeType.INFO,
            from.date,
            factory.iconUrl(from.icon),
            from.icon.overlay,
            from.descriptions,
            from.error,
            from.errorReason?.let { enumOf<ApplicationErrorReason>(it) },
            // A receipt is active once the tax service has it ("active"); otherwise it is pending.
            from.receipt?.let { ReceiptModel(it.key, it.url, it.status.equals("active", ignoreCase = true)) },
            from.amount,
            from.fromAccount?.let { account(it) },
            from.toAccount?.let { account(it) },
        )
    }

    private fun account(from: ApplicationResp.AccountResp) = AccountModel(factory.icon(from.icon), from.title, from.description)

    private inline fun <reified T : Enum<T>> enumOf(value: String): T? =
        enumValues<T>().firstOrNull { it.name == value.uppercase(Locale.ROOT) }
}
