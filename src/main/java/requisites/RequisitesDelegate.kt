package requisites

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import requisite.RequisiteItem
import ru.selvotec.feature_requisites_impl.databinding.ItemRequisiteBinding

/** The requisites list's row: its name, its description and, on the default one, the check mark. */
fun AdapterDelegateViewBindingViewHolder<RequisiteItem, ItemRequisiteBinding>.bindRequisite() = bind {
    binding.tvRequisiteTitle.text = item.title
    binding.tvRequisiteSubtitle.text = item.subtitle
    binding.tvRequisiteSubtitle.isVisible = !item.subtitle.isNullOrEmpty()
    binding.ivRequisiteDefault.isVisible = item.selected
}

/**
 * The row's actions: [iconRes] on its action button, a tap on the row hands the requisite to
 * [onClick] and a tap on the button to [onActionClick].
 */
fun AdapterDelegateViewBindingViewHolder<RequisiteItem, ItemRequisiteBinding>.createAction(
    iconRes: Int,
    onClick: (RequisiteItem) -> Unit,
    onActionClick: (RequisiteItem) -> Unit,
) {
    binding.ibRequisiteActions.setImageResource(iconRes)
    binding.root.setOnClickListener { onClick(item) }
    binding.ibRequisiteActions.setOnClickListener { onActionClick(item) }
}
