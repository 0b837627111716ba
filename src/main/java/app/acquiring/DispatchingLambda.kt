package app.acquiring

import app.ui.delegates2.AdapterBindingScope
import app.util2.formatDate
import binding.DatePickerBinding
import kotlin.jvm.internal.Lambda
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core_utils.resolve
import ui.items.DatePickerItem

/**
 * One-argument lambda shared by several call sites; [kind] selects the behaviour,
 * [first] and [second] hold the captured values. Kind 22 binds a date picker row; the other
 * kinds stand in ExternalDispatchingLambda.
 */
class DispatchingLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        bindItems(p1 as List<*>)
        return Unit
    }

    fun bindItems(items: List<*>) {
        when (kind) {
            22 -> {
                val binding = first as DatePickerBinding
                val scope = second as AdapterBindingScope
                binding.til_date_picker.setTag((scope.item() as DatePickerItem).code)
                val date = (scope.item() as DatePickerItem).value
                // A null date gives setText(null), which empties the field.
                val dateString = if (date != null) date.formatDate(DateConversion.DISPLAY_DATE) else null
                val input = binding.et_date_picker
                input.setText(dateString)
                binding.til_date_picker.setHint(resolve(scope.context, (scope.item() as DatePickerItem).title))
                // The picker button and the text input always share the same enabled state.
                binding.view_date_picker.setEnabled((scope.item() as DatePickerItem).isEnabled)
                input.setEnabled((scope.item() as DatePickerItem).isEnabled)
            }
        }
    }
}
