// Short name of the app's text watchers, one class for several fields, picked by role.
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.feedback.QueryLambda
import app.payment3.CoroutineFlowUtils
import ru.sollazo.feature_technical_support.tickets.presentation.ratemanager.ui.RateManagerFragment

/** Role 4: the rating screen's text of dissatisfaction goes to its view model as it is written. */
class x2_2(private val role: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (role == 4) {
            val viewModel = (target as RateManagerFragment).viewModel
            CoroutineFlowUtils.collectFromSource(viewModel, true, QueryLambda(s?.toString().orEmpty()))
        }
    }
}
