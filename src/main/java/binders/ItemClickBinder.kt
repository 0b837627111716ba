package binders

import app.adapter.delegates3.TextChangeWatcher
import app.ui.binding.TextInputItemBinding
import app.ui.delegates2.AdapterBindingScope
import android.text.InputType
import ru.selvotec.core_utils.resolve
import ui.items.TextInputItem

/**
 * Sets up a list row of a text field ([kind] 1: a TextInputItem): each edit goes to [onChanged] as
 * (the item's code, the text), and each bind shows the item's hint, value and whether it can be
 * edited. A [numeric] field takes digits only.
 */
class ItemClickBinder(
    private val kind: Int,
    private val onChanged: (Any?, Any?) -> Any?,
    private val numeric: Boolean,
) : (AdapterBindingScope) -> Unit {

    override fun invoke(scope: AdapterBindingScope) {
        val binding = scope.binding as TextInputItemBinding
        if (numeric) binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        binding.inputEdit.addTextChangedListener(TextChangeWatcher(binding, onChanged, scope, 2))
        scope.bind {
            val item = scope.item() as TextInputItem
            binding.outerLayout.tag = item.code
            binding.outerLayout.hint = scope.context.resolve(item.title)
            com.bumptech.glide.c_2.V(binding.inputEdit, item.value)
            binding.inputEdit.isEnabled = item.isEnabled
        }
    }
}
