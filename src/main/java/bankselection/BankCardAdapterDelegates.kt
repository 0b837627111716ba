package bankselection

import app.adapter.delegates3.TypeMatchPredicate
import app.ui.delegates2.AttachAwareDelegate
import textinput.TextInputItemInitializer
import ui.inflater.LayoutInflaterBinder
import ui.inflater.LayoutInflaterProvider

/** Rows of the requisite forms that several screens build the same way. */
object BankCardAdapterDelegates {

    /**
     * The row of [kind]; its edits go to [handler] with the field's code and text:
     * - 1: the phone number field of a card by phone or a wallet (PhoneInputItem).
     */
    @JvmStatic
    fun create(handler: Function2<*, *, *>, kind: Int): AttachAwareDelegate = AttachAwareDelegate(
        LayoutInflaterBinder.INSTANCE,
        TypeMatchPredicate(9),
        TextInputItemInitializer(kind + 1, handler, true),
        LayoutInflaterProvider.INSTANCE,
    )
}
