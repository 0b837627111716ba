package textinput

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import app.ui.binding.TextInputItemBinding
import app.ui.delegates2.AdapterBindingScope
import ru.selvotec.core_utils.resolve
import ui.items.PhoneInputItem
import ui.items.TextInputItem

/**
 * The setup of a new text field row (a TextInputItemBinding), picked by [role] as its screen gives
 * it; each edit goes to [handler] with the field's code and its text:
 * - 1: a text field (TextInputItem);
 * - 2: a phone number field (PhoneInputItem), with the phone keyboard.
 * With [showTitle], the item's title is the field's hint.
 */
class TextInputItemInitializer(
    @JvmField val role: Int,
    @JvmField val handler: Function2<*, *, *>,
    @JvmField val showTitle: Boolean,
) : (AdapterBindingScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.tag as TextInputItemBinding
        val input = binding.inputEdit
        if (role == 2) input.inputType = InputType.TYPE_CLASS_PHONE
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Only the user's edits go on, not the text that a bind puts in.
            override fun afterTextChanged(s: Editable?) {
                if (input.hasFocus()) (handler as (String, String) -> Any?)(code(scope.item), s.toString())
            }
        })
        scope.bind {
            val item = scope.item
            val (title, value, isEnabled) = when (item) {
                is PhoneInputItem -> Triple(item.title, item.value, item.isEnabled)
                else -> (item as TextInputItem).let { Triple(it.title, it.value, it.isEnabled) }
            }
            if (showTitle) binding.outerLayout.hint = title.resolve(scope.context)
            // Set only when it differs, so that a bind does not move the cursor.
            if (input.text.toString() != value) input.setText(value)
            input.isEnabled = isEnabled
        }
    }

    private fun code(item: Any): String = if (item is PhoneInputItem) item.code else (item as TextInputItem).code
}
