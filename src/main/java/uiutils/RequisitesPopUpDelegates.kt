package uiutils

import android.view.LayoutInflater
import app.context3.ItemMatcher
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import requisite.RequisiteItem
import requisites.bindRequisite
import requisites.createAction as bindActions
import ru.selvotec.feature_requisites_impl.databinding.ItemRequisiteBinding

/**
 * The requisites pop-up's row: the requisites list's row with [iconRes] on its button; a tap on the
 * row or the button hands the requisite to [onMenuItemClick].
 */
fun createAction(iconRes: Int, onMenuItemClick: (RequisiteItem) -> Unit) =
    adapterDelegateViewBinding<RequisiteItem, ItemMatcher, ItemRequisiteBinding>(
        { inflater, parent -> ItemRequisiteBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is RequisiteItem },
        block = {
            bindRequisite()
            bindActions(iconRes, onMenuItemClick, onMenuItemClick)
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) },
    )
