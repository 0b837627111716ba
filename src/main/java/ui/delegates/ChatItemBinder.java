/*
 * Builds chat list rows for the kind chosen at construction. invoke checks that the kind is one of
 * the four it handles and passes the scope to bindItem. bindItem then styles the inflated views
 * directly and hands the per-item work to adapterBindingScope.bind. That work is a ChatBindAction
 * variant, or a StateBinder for the button row. callback is never called here; it only travels
 * into ChatBindAction or ChatClickAction.
 */
package ui.delegates;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import app.adapters.StateBinder;
import app.chat.adapter.ChatBindAction;
import app.chat.adapter.ChatClickAction;
import app.function.UnaryFunction;
import app.support.AppUtilsKt;
import app.ui.delegates2.AdapterBindingScope;
import chat.IncomingMessageItemBinding;
import chat.MessageBubbleBinding;
import chat.OutgoingMessageItemBinding;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import compat.ContextResources;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.R;
import ui.button.MaterialButtonView;
import views.ViewExtensions;
import androidx.core.content.ContextCompat;

/**
 * The ticket chat's message rows, selected by kind: 4 a message with attachments, 5 a staff
 * message, 6 the user's message, 13 the link button of an editor.js block list; invoke sends each to bindItem. The other roles of this class
 * stand in ExternalChatItemBinder.
 */
public final class ChatItemBinder extends Lambda implements UnaryFunction {
    /**
     * Only 4, 5, 6 and 13 do anything; any other value makes invoke a no-op.
     */
    public final int kind;
    public final UnaryFunction callback;

    /**
     * super(1) declares a one-argument function. callback is the handler given to the rows' link
     * clicks.
     */
    public ChatItemBinder(int kind, UnaryFunction callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    /** Binding kinds return Unit. */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        UnaryFunction unaryFunction = this.callback;
        // All four cases make the same call, so this switch only filters out unknown kinds;
        // bindItem switches on kind again to pick the real work.
        switch (i) {
            case 4:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 5:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 6:
                bindItem((AdapterBindingScope) obj);
                return unit;
            case 13:
                bindItem((AdapterBindingScope) obj);
                return unit;
        }
        // An unknown kind is not an error: nothing is bound and Unit is still returned.
        return unit;
    }

    /**
     * Sets up one adapter delegate scope chosen by kind. Each branch casts scope.binding to that
     * kind's view binding, so the delegate must inflate exactly that type or a ClassCastException
     * follows.
     */
    public final void bindItem(AdapterBindingScope adapterBindingScope) {
        int i = this.kind;
        UnaryFunction unaryFunction = this.callback;
        switch (i) {
            case 4:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // Kind 4 does no styling of its own; all of its setup is ChatBindAction variant 0,
                // which gets the scope and callback.
                adapterBindingScope.bind(new ChatBindAction(0, adapterBindingScope, unaryFunction));
                return;
            case 5:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                // Kind 5 colours text for a surface background and hides the status icon, so
                // incoming rows show no delivery state.
                MessageBubbleBinding incomingBubble = ((IncomingMessageItemBinding) adapterBindingScope.binding).message;
                incomingBubble.messageText.setTextColor(adapterBindingScope.getColor(R.color.colorOnSurface));
                incomingBubble.messageTime.setTextColor(adapterBindingScope.getColor(R.color.colorOnSurface3));
                ImageView imageView = incomingBubble.ivChatMessageStatus;
                AppUtilsKt.requireNotNullNamed(imageView, "ivChatMessageStatus");
                ViewExtensions.setVisible(imageView, false);
                Object lock = ContextResources.LOCK;
                // The background has to be set before the next line reads it back, or the colour
                // filter would tint whatever background the bubble had before.
                incomingBubble.bubble.setBackground(ContextCompat.getDrawable(adapterBindingScope.context, R.drawable.bg_chat_message_standalone));
                // SRC_IN keeps the drawable's alpha, which carries its shape, and paints
                // colorSurface wherever that alpha is not zero.
                incomingBubble.bubble.getBackground().setColorFilter(new PorterDuffColorFilter(adapterBindingScope.getColor(R.color.colorSurface), PorterDuff.Mode.SRC_IN));
                // Variant 1 differs from kind 4's 0, so the per-item work also depends on kind.
                adapterBindingScope.bind(new ChatBindAction(1, adapterBindingScope, unaryFunction));
                return;
            case 6:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                MessageBubbleBinding outgoingBubble = ((OutgoingMessageItemBinding) adapterBindingScope.binding).message;
                outgoingBubble.messageText.setTextColor(adapterBindingScope.getColor(R.color.colorOnPrimary));
                outgoingBubble.messageTime.setTextColor(adapterBindingScope.getColor(R.color.colorOnPrimary));
                // Unlike incoming rows, the status icon stays visible and is tinted to match the
                // on-primary text.
                outgoingBubble.ivChatMessageStatus.setImageTintList(ColorStateList.valueOf(adapterBindingScope.getColor(R.color.colorOnPrimary)));
                Object lock2 = ContextResources.LOCK;
                Context context = adapterBindingScope.context;
                outgoingBubble.bubble.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_chat_message_standalone));
                // The fill comes from the theme attribute colorPrimary, resolved against the
                // context, rather than from a colour resource through scope.getColor as in kind 5.
                // So outgoing bubbles follow the active theme.
                outgoingBubble.bubble.getBackground().setColorFilter(new PorterDuffColorFilter(AppUtilsKt.resolveThemeColor(context, R.attr.colorPrimary), PorterDuff.Mode.SRC_IN));
                adapterBindingScope.bind(new ChatBindAction(2, adapterBindingScope, unaryFunction));
                return;
            case 13:
                AppUtilsKt.checkNotNullParameter(adapterBindingScope, "$this$adapterDelegateViewBinding");
                MaterialButton materialButton = ((MaterialButtonView) adapterBindingScope.binding).button;
                AppUtilsKt.requireNotNullNamed(materialButton, "getRoot(...)");
                // The click listener is attached here, once, and not in the bound action;
                // ChatClickAction variant 7 carries the scope and callback.
                ViewExtensions.setOnClick(materialButton, new ChatClickAction(7, adapterBindingScope, unaryFunction));
                // The button row's per-item work is StateBinder variant 17, not a ChatBindAction.
                adapterBindingScope.bind(new StateBinder(adapterBindingScope, 17));
                return;
        }
    }
}
