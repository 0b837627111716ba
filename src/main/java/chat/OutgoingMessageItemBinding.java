/*
 * inflate builds the row without attaching it and binds the bubble found under the message id, so
 * row and bubble views share one inflation; b gives back the row root.
 */
package chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.selvotec.R;

/** A chat row (item_chat_outgoing_message) that holds one message bubble. */
public final class OutgoingMessageItemBinding implements k3.a_2 {
    public final FrameLayout root;
    public final MessageBubbleBinding message;

    public OutgoingMessageItemBinding(FrameLayout root, MessageBubbleBinding message) {
        this.root = root;
        this.message = message;
    }

    public static OutgoingMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With false, the caller adds the row to parent itself; parent only lends its layout
        // parameters.
        View view = inflater.inflate(R.layout.item_chat_outgoing_message, parent, false);
        return new OutgoingMessageItemBinding((FrameLayout) view, MessageBubbleBinding.bind(view.findViewById(R.id.message)));
    }

    @Override
    public final View b() {
        return root;
    }
}
