package extensions

import app.adapter.delegates3.AdapterDelegate
import app.adapter.delegates3.ItemBindingAction
import app.adapter.delegates3.ItemViewBindingFactory
import app.adapter.delegates3.TypeMatchPredicate
import app.ui.delegates2.AttachAwareDelegate

/**
 * The rows of a list's date fields (DatePickerItem): a tap opens the date picker in the fragment
 * manager that [fragmentManager] gives, and the picked date goes to [onDatePicked] as (the item's
 * code, epoch milliseconds). [iconRes] is the field's start icon (0 for none).
 */
fun actionDelegate(iconRes: Int, fragmentManager: () -> Any?, onDatePicked: (Any?, Any?) -> Any?): AttachAwareDelegate =
    AttachAwareDelegate(
        ItemViewBindingFactory.datePickerItem,
        TypeMatchPredicate(3),
        ItemBindingAction(iconRes, fragmentManager, onDatePicked),
        AdapterDelegate.inputDelegate,
    )
