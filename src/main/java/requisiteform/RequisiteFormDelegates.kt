package requisiteform

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import app.ui.binding.TextInputItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.resolve
import ui.items.PhoneInputItem
import ui.items.TextInputItem

// The rows of the new requisite's form (RequisiteCreationFragment), one delegate for each row type
// that RequisiteFormViewModel shows.

/** A text field: each edit goes to [onChanged] with the field's code. */
fun textInputDelegate(onChanged: (String, String) -> Unit) =
    adapterDelegateViewBinding<TextInputItem, Any, TextInputItemBinding>({ inflater, parent -> TextInputItemBinding.inflate(inflater, parent) }) {
        binding.inputEdit.onEdited { onChanged(item.code, it) }
        bind {
            binding.outerLayout.hint = item.title.resolve(context)
            binding.inputEdit.showText(item.value)
            binding.inputEdit.isEnabled = item.isEnabled
        }
    }

/** A phone number field (a card by phone, a wallet). */
fun phoneInputDelegate(onChanged: (String, String) -> Unit) =
    adapterDelegateViewBinding<PhoneInputItem, Any, TextInputItemBinding>({ inflater, parent -> TextInputItemBinding.inflate(inflater, parent) }) {
        binding.inputEdit.inputType = InputType.TYPE_CLASS_PHONE
        binding.inputEdit.onEdited { onChanged(item.code, it) }
        bind {
            binding.outerLayout.hint = item.title.resolve(context)
            binding.inputEdit.showText(item.value)
            binding.inputEdit.isEnabled = item.isEnabled
        }
    }

/** Shows [text] unless the field already holds it, so that a bind does not move the cursor. */
private fun EditText.showText(text: String) {
    if (this.text.toString() != text) setText(text)
}

private fun EditText.onEdited(action: (String) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (hasFocus()) action(s.toString())
    }
})
