package delegates

import android.widget.TextView
import app.settings.SettingsHolder
import app.ui.binding.AmountInputBinding
import app.ui.binding.TextHintItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.R
import ru.selvotec.component.amount_input.AmountInputEditText
import ru.selvotec.component.amount_input.model.Amount
import ru.selvotec.coreviews.view.AppTextInputLayout
import ru.selvotec.core_utils.resolve
import ui.items.SumInputItem
import ui.items.TextHintItem
import ui.items.TitleItem

// The top-up screen's rows (ReplenishmentFragment): the note under the title, the amount field and
// the action text.

/** The note at the top of the list. */
fun headerDelegate() =
    adapterDelegateViewBinding<TitleItem, Any, TextHintItemBinding>({ inflater, parent -> TextHintItemBinding.inflate(inflater, parent) }) {
        bind { binding.rootView.text = item.text.resolve(context) }
    }

/** The amount field: each entered amount goes to [onChanged] with the field's code. */
fun amountDelegate(onChanged: (String?, Amount) -> Unit) =
    adapterDelegateViewBinding<SumInputItem, Any, AmountInputBinding>({ inflater, parent ->
        val root = inflater.inflate(R.layout.item_sum_input, parent, false) as AppTextInputLayout
        AmountInputBinding(root, checkNotNull(root.findViewById<AmountInputEditText>(R.id.et_sum_input)), root)
    }) {
        binding.amountEdit.setOnValueChangeListener { amount -> onChanged(item.code, amount) }
        // The currency the field writes after the amount and reads back past (a null symbol is "null").
        binding.amountEdit.setCurrency((SettingsHolder.currencyPrefs.symbol as String?).toString())
        bind {
            binding.inputLayout.hint = item.title.resolve(context)
            binding.inputLayout.helperText = item.helperText?.resolve(context)
            val error = item.error?.resolve(context).orEmpty()
            if (error.isEmpty()) binding.inputLayout.clearError() else binding.inputLayout.showError(error)
            binding.amountEdit.setTextIfChanged(item.value.orEmpty())
            binding.amountEdit.isEnabled = item.isEnabled
            binding.amountEdit.setInputAction(item.inputAction)
        }
    }

/** A text that acts on a tap: the row's item and position go to [onClick]. */
fun actionDelegate(onClick: (TextHintItem, Int) -> Unit) =
    adapterDelegateViewBinding<TextHintItem, Any, TextHintItemBinding>({ inflater, parent -> TextHintItemBinding.inflate(inflater, parent) }) {
        binding.rootView.setOnClickListener { onClick(item, bindingAdapterPosition) }
        bind { (binding.rootView as TextView).text = item.title.resolve(context) }
    }
