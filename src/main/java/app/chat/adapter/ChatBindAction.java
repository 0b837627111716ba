package app.chat.adapter;

import android.content.res.ColorStateList;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;

import app.chat.ChatAttachmentsMessageItem;
import app.chat.ChatCompanionMessageItem;
import app.chat.ChatUserMessageItem;
import app.function.UnaryFunction;
import app.ui.delegates2.AdapterBindingScope;
import chat.IncomingMessageItemBinding;
import chat.MessageBubbleBinding;
import chat.OutgoingMessageItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The bind block of a ticket chat message row, chosen by role: 0 a message with attachments, 1 a
 * staff message (both in an incoming bubble), 2 the user's message (in an outgoing bubble). Each
 * shows the row's item in the bubble; a click on a text that holds a link hands the link to the
 * callback.
 */
public final class ChatBindAction implements Function1<List<?>, Unit> {
    public final int role;
    public final AdapterBindingScope scope;
    public final UnaryFunction onLinkClick;

    public ChatBindAction(int role, AdapterBindingScope scope, UnaryFunction onLinkClick) {
        this.role = role;
        this.scope = scope;
        this.onLinkClick = onLinkClick;
    }

    @Override
    public Unit invoke(List<?> payloads) {
        switch (role) {
            case 0: {
                ChatAttachmentsMessageItem item = (ChatAttachmentsMessageItem) scope.item();
                MessageBubbleBinding bubble = ((IncomingMessageItemBinding) scope.binding).message;
                show(bubble, item.text, item.time);
                bubble.ivChatMessageStatus.setVisibility(item.isMessageStatusVisible && item.messageStatusIcon != null ? View.VISIBLE : View.GONE);
                if (item.messageStatusIcon != null) {
                    bubble.ivChatMessageStatus.setImageResource(item.messageStatusIcon);
                }
                if (item.messageStatusIconColor != null) {
                    bubble.ivChatMessageStatus.setImageTintList(ColorStateList.valueOf(scope.getColor(item.messageStatusIconColor)));
                }
                break;
            }
            case 1: {
                ChatCompanionMessageItem item = (ChatCompanionMessageItem) scope.item();
                show(((IncomingMessageItemBinding) scope.binding).message, item.text, item.time);
                break;
            }
            default: {
                ChatUserMessageItem item = (ChatUserMessageItem) scope.item();
                MessageBubbleBinding bubble = ((OutgoingMessageItemBinding) scope.binding).message;
                show(bubble, item.text, item.time);
                bubble.ivChatMessageStatus.setImageResource(item.messageStatusIcon);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Shows [text] and [time] in the bubble; a text with a link opens the first link when clicked. */
    private void show(MessageBubbleBinding bubble, String text, String time) {
        TextView messageText = bubble.messageText;
        messageText.setText(text);
        bubble.messageTime.setText(time);
        Matcher matcher = Patterns.WEB_URL.matcher(text == null ? "" : text);
        if (matcher.find()) {
            String url = matcher.group();
            messageText.setOnClickListener(v -> onLinkClick.invoke(url.contains("://") ? url : "https://" + url));
        } else {
            messageText.setOnClickListener(null);
            messageText.setClickable(false);
        }
    }
}
