package ui

import app.adapter.delegates3.AdapterDelegate
import app.adapter.delegates3.ItemViewBindingFactory
import app.adapter.delegates3.TypeMatchPredicate
import app.ui.delegates2.AdapterBindingScope
import app.ui.delegates2.AttachAwareDelegate

/**
 * The rows of a list's captions (CaptionItem), bound as the shared caption rows are (the error
 * delegate's StateBinder); a tap on one runs [onClick].
 */
fun captionDelegate(onClick: () -> Unit): AttachAwareDelegate =
    AttachAwareDelegate(
        ItemViewBindingFactory.captionItem,
        TypeMatchPredicate(1),
        { scope: AdapterBindingScope ->
            scope.itemView.setOnClickListener { onClick() }
            AdapterDelegate.errorDelegate.invoke(scope)
        },
        AdapterDelegate.captionDelegate,
    )
