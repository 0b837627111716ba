/*
 * Kotpref-backed settings bound to a Context, covering tokens, PIN, company identity, theme,
 * working status and rate-dialog state. Only isDocumentsConfirmed can be reassigned from outside.
 * currentDeliveryOrderId defaults to -1.
 */
package ru.selvotec.core.data.prefs

import android.content.Context
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.enumpref.enumValuePref
import ru.selvotec.features.main.tabs.orders.domain.entity.WorkingStatus

class Prefs(context: Context) : KotprefModel(context) {
    val token by e()
    val refreshToken by e()
    val pin by e()
    val companyId by longPref()
    val companyName by e()
    val companySubName by e()
    val isAnonymCompany by booleanPref()

    val theme by e("default")

    var isDocumentsConfirmed by booleanPref(true)

    val isWorking by enumValuePref(WorkingStatus.OFFLINE)
    val currentDeliveryOrderId by longPref(-1)
    val userRatedApp by booleanPref(false)
    val lastRateDialogShownTimestamp by longPref(0)
}
