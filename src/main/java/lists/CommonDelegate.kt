package lists

import app.adapter.delegates3.AdapterDelegate
import app.adapter.delegates3.ItemViewBindingFactory
import app.adapter.delegates3.MaskedInputDelegate
import app.adapter.delegates3.TypeMatchPredicate
import app.ui.delegates2.AttachAwareDelegate

/**
 * The rows of a list's phone fields (PhoneInputItem), in the phone mask. Each edit goes to
 * [onChanged] as (the item's code, the formatted number); with none the field reports nothing.
 * [defaultsMask] marks the arguments left at their defaults (the start icon: none).
 */
fun commonDelegate(onChanged: ((Any?, Any?) -> Any?)?, defaultsMask: Int): AttachAwareDelegate =
    AttachAwareDelegate(
        ItemViewBindingFactory.itemType9,
        TypeMatchPredicate(9),
        MaskedInputDelegate(0, onChanged ?: { _, _ -> Unit }),
        AdapterDelegate.inputDelegate,
    )
