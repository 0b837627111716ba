package commondelegates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import app.ui.binding.TextInputItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.StringResourceKt
import ru.selvotec.feature_statements_impl.databinding.ItemWorkplaceBinding
import statements.creation.items.SelectionItem
import statements.creation.items.TextItem
import ui.items.NumberInputItem
import ui.items.TextInputItem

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

/** The rows of values picked elsewhere (SelectionItem): a tap hands (its code, no value: the form holds it) to [onClick]. */
fun valueLoadingAdapterDelegate(onClick: (String, Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<SelectionItem, Any, ItemWorkplaceBinding>(
        { inflater, parent -> ItemWorkplaceBinding.inflate(inflater, parent, false) }
    ) {
        binding.root.setOnClickListener { onClick(item.code, null) }
        bind {
            binding.title.text = item.title
            binding.value.text = item.text
        }
    }

/** The rows of a form's multi-line text fields (TextItem): each edit goes to [onChanged] as (the item's code, the text). */
fun textItemAdapterDelegate(onChanged: (String, String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<TextItem, Any, TextInputItemBinding>(
        { inflater, parent -> TextInputItemBinding.inflate(inflater, parent) }
    ) {
        binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                if (text != item.value) onChanged(item.code, text)
            }
        })
        bind {
            binding.outerLayout.hint = item.title
            binding.outerLayout.helperText = item.description.ifEmpty { null }
            if (binding.inputEdit.text?.toString() != item.value) binding.inputEdit.setText(item.value)
        }
    }

/** The rows of a form's number fields (NumberInputItem): digits only, each edit goes to [onChanged] as (the item's code, the text). */
fun numberInputAdapterDelegate(onChanged: (String, String) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<NumberInputItem, Any, TextInputItemBinding>(
        { inflater, parent -> TextInputItemBinding.inflate(inflater, parent) }
    ) {
        binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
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
