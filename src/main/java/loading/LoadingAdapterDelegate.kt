package loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ViewOnlyBinding
import delegates.ChatAttachmentsAdapterDelegate
import ru.selvotec.R

/** The row shown above the messages while more of them load; a click on it loads them again. */
object MessagesLoadingItem : app.context3.ItemMatcher {
    override fun matchesItem(itemMatcher: app.context3.ItemMatcher) = itemMatcher === this

    override fun matchesContent(itemMatcher: app.context3.ItemMatcher) = itemMatcher === this
}

/** The delegate of [MessagesLoadingItem]: a progress row that calls [onRetryClick] when clicked. */
fun loadingAdapterDelegate(onRetryClick: () -> Unit): ChatAttachmentsAdapterDelegate =
    ChatAttachmentsAdapterDelegate(
        { inflater: LayoutInflater, parent: ViewGroup -> ViewOnlyBinding(inflater.inflate(R.layout.item_chat_loading, parent, false)) },
        { item: Any, _: List<Any>, _: Int -> item === MessagesLoadingItem },
        { scope: app.ui.delegates2.AdapterBindingScope -> scope.itemView.setOnClickListener { onRetryClick() } },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    )
