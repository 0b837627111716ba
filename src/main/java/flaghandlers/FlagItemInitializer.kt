package flaghandlers

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import app.ui.binding.TextInputItemBinding
import app.ui.delegates2.AdapterBindingScope
import requisite.RequisiteBankCardInputItem
import ru.selvotec.R

/**
 * The setup of a new list row, picked by [role] as its screen gives it; the row's edits go to
 * [handler]:
 * - 9: the card number field of a new requisite (a RequisiteBankCardInputItem in a
 *   TextInputItemBinding); each edit's text goes to [handler].
 */
class FlagItemInitializer(@JvmField val role: Int, @JvmField val handler: Function1<*, *>) : (AdapterBindingScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.tag as TextInputItemBinding
        val input = binding.inputEdit
        input.inputType = InputType.TYPE_CLASS_NUMBER
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Only the user's edits go on, not the text that a bind puts in.
            override fun afterTextChanged(s: Editable?) {
                if (input.hasFocus()) (handler as (String) -> Any?)(s.toString())
            }
        })
        scope.bind {
            val item = scope.item as RequisiteBankCardInputItem
            binding.outerLayout.hint = scope.getString(R.string.requisite_bank_card)
            // Set only when it differs, so that a bind does not move the cursor.
            if (input.text.toString() != item.cardNumber) input.setText(item.cardNumber)
            input.isEnabled = item.isEnabled
        }
    }
}
