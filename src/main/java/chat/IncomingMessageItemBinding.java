/*
 * inflate builds the row without attaching it and binds the bubble nested under the message id, so
 * the row and its bubble views come from one inflation; b returns the row root.
 */
package chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.selvotec.R;

/** A chat row (item_chat_incoming_message) that holds one message bubble. */
public final class IncomingMessageItemBinding implements k3.a_2 {
    public final FrameLayout root;
    public final MessageBubbleBinding message;

    public IncomingMessageItemBinding(FrameLayout root, MessageBubbleBinding message) {
        this.root = root;
        this.message = message;
    }

    public static IncomingMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves adding the row to parent to the caller; parent only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.item_chat_incoming_message, parent, false);
        return new IncomingMessageItemBinding((FrameLayout) view, MessageBubbleBinding.bind(view.findViewById(R.id.message)));
    }

    @Override
    public final View b() {
        return root;
    }
}
