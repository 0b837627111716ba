package commondelegates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import app.context3.ItemMatcher
import app.ui.binding.TextInputItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import ui.items.TextInputItem

/**
 * A form's row whose value is picked elsewhere (a date range, for one): [title] over [text], the
 * field's [value] as it is held.
 */
data class ValueItem(val field: String, val title: String, val text: String, val value: Any?) : ItemMatcher {
    override fun matchesContent(itemMatcher: ItemMatcher): Boolean = itemMatcher is ValueItem && itemMatcher.field == field

    override fun matchesItem(itemMatcher: ItemMatcher): Boolean = this == itemMatcher
}

/**
 * The rows of a form's text fields (TextInputItem): each edit goes to [onChanged] as (the item's
 * code, the text); [numbersOnly] keeps the keyboard to digits.
 */
fun autoCompleteAdapterDelegate(onChanged: (String, String) -> Unit, numbersOnly: Boolean): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<TextInputItem, Any, TextInputItemBinding>(
        { inflater, parent -> TextInputItemBinding.inflate(inflater, parent) }
    ) {
        binding.inputEdit.inputType =
            if (numbersOnly) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The text that bind puts in is the item's own value, so only the user's edits are reported.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text != item.value) onChanged(item.code, text)
            }
        })
        bind {
            binding.outerLayout.hint = StringResourceKt.resolve(context, item.title)
            if (binding.inputEdit.text?.toString() != item.value) binding.inputEdit.setText(item.value)
            binding.inputEdit.isEnabled = item.isEnabled
        }
    }

/** The rows of values picked elsewhere (ValueItem): a tap hands (the field, its value) to [onClick]. */
fun valueLoadingAdapterDelegate(onClick: (String, Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ValueItem, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onClick(item.field, item.value) }
        bind {
            binding.title.text = item.title
            binding.value.text = item.text
        }
    }
