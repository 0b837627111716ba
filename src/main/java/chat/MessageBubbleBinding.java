/*
 * bind casts the given view to LinearLayout and finds the three child views by id inside it, so
 * each row binding passes in the view it found under its message id; b returns that bubble root.
 */
package chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.selvotec.R;

/** The views of one chat message bubble (layout_chat_message_bubble): its text, time and status icon. */
public final class MessageBubbleBinding implements k3.a_2 {
    public final LinearLayout bubble;
    public final TextView messageText;
    public final TextView messageTime;
    public final ImageView ivChatMessageStatus;

    public MessageBubbleBinding(LinearLayout bubble, TextView messageText, TextView messageTime, ImageView ivChatMessageStatus) {
        this.bubble = bubble;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.ivChatMessageStatus = ivChatMessageStatus;
    }

    public static MessageBubbleBinding bind(View view) {
        // The cast throws ClassCastException when the view is not a LinearLayout; an id missing
        // from the layout leaves that field null rather than failing.
        return new MessageBubbleBinding((LinearLayout) view, view.findViewById(R.id.message_text),
                view.findViewById(R.id.message_time), view.findViewById(R.id.iv_chat_message_status));
    }

    @Override
    public final View b() {
        return bubble;
    }
}
