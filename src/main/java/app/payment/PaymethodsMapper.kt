/*
 * Turns a terminal's list of payment methods into the set of pay options to offer. Each entry is
 * mapped through an ordinal table to a case number. Some cases are dropped, and others are added
 * only when an availability check passes, using the repository or the logger and config held in
 * the fields. Every returned set holds DefaultOption, including when info or its list is null.
 */
package app.payment

import androidx.fragment.app.c0_2

import bankapp.BankSource
import bankapp.ConfigLoader
import bankapp.ConfigProvider

import payoptions.AvailabilityChecker
import payoptions.BankAppCheck
import payoptions.BankAppOption
import payoptions.DefaultOption
import payoptions.DirectOption
import payoptions.PayOption
import payoptions.RepositoryCheck
import payoptions.RepositoryOption

import repository.PaymentRepository
import repository.PaymentRepositoryImpl

import ru.tinkoff.acquiring.sdk.responses.TerminalInfo

import sources.DefaultBankSource

class PaymethodsMapper(
    repository: PaymentRepositoryImpl,
    config: ConfigLoader
) {
    @JvmField
    val repository: PaymentRepository = repository

    @JvmField
    val logger: BankSource = DefaultBankSource

    @JvmField
    val config: ConfigProvider = config

    suspend fun mapPaymethods(info: TerminalInfo?): Set<PayOption> {
        if (info == null) return emptySet<PayOption>() + DefaultOption
        val paymethods = info.paymethods ?: return emptySet<PayOption>() + DefaultOption

        val options: List<PayOption> = paymethods.mapNotNull {
            val paymethod = it.paymethod
            // A null paymethod takes the same path as the dropped cases -1, 5 and 6, and a case
            // number outside -1..6 throws.
            val index = if (paymethod == null) -1
            else PaymethodOrdinals.`$SwitchMap$ru$tinkoff$acquiring$sdk$responses$Paymethod`[paymethod.ordinal]
            when (index) {
                -1, 5, 6 -> null
                1 -> if (AvailabilityChecker.check(RepositoryCheck(repository, null))) RepositoryOption else null
                2 -> DirectOption
                3 -> if (AvailabilityChecker.check(BankAppCheck(null, logger, config))) BankAppOption else null
                4 -> DefaultOption
                else -> throw c0_2(14, 0)
            }
        }
        // Set semantics remove duplicates, so two entries of the same case add one option. Adding
        // DefaultOption last keeps it present even when every entry is dropped.
        return options.toSet() + DefaultOption
    }
}
