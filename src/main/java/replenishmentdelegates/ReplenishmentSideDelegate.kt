package replenishmentdelegates

import app.ui.binding.TextHintItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.selvotec.core_utils.resolve
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem

/** A side of the top-up (where the money comes from, where it goes): its title over its value; a tap goes to [onClick] with the side. */
fun replenishmentSideDelegate(onClick: (ReplenishmentSideItem.Side) -> Unit) =
    adapterDelegateViewBinding<ReplenishmentSideItem, Any, TextHintItemBinding>({ inflater, parent -> TextHintItemBinding.inflate(inflater, parent) }) {
        binding.rootView.setOnClickListener { onClick(item.side) }
        bind { binding.rootView.text = item.title.resolve(context) + "\n" + item.value.resolve(context) }
    }
