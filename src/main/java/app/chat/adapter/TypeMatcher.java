/*
 * Six three-argument predicates, each testing whether a list item belongs to one item type picked
 * by kind: AttachmentItem, ChatAttachmentsMessageItem, ChatCompanionMessageItem,
 * ChatMessageDateItem, ChatPlaceholderItem, or ChatUserMessageItem for kind 5 and any other value.
 * invoke casts the list and number arguments, then matches does an instanceof test on the item
 * alone.
 */
package app.chat.adapter;

import java.util.List;

import app.chat.AttachmentItem;
import app.chat.ChatAttachmentsMessageItem;
import app.chat.ChatCompanionMessageItem;
import app.chat.ChatMessageDateItem;
import app.chat.ChatPlaceholderItem;
import app.chat.ChatUserMessageItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeMatcher extends Lambda implements Function3 {
    /**
     * Fixed per instance; a value outside 0 to 4 falls to the ChatUserMessageItem test.
     */
    public final int kind;

    public TypeMatcher(int k) {
        // Lambda arity 3: item, item list and a number.
        super(3);
        this.kind = k;
    }

    /**
     * The list is only null-checked, never read; a null item yields false because instanceof is
     * false for null.
     */
    public final Boolean matches(Object item, List items) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof AttachmentItem;
            case 1:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ChatAttachmentsMessageItem;
            case 2:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ChatCompanionMessageItem;
            case 3:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ChatMessageDateItem;
            case 4:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ChatPlaceholderItem;
            default:
                Intrinsics.checkNotNullParameter(items, "$noName_1");
                return item instanceof ChatUserMessageItem;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All branches run identical code; kind is consulted again inside matches.
        switch (kind) {
            case 0:
                {
                    // p2 is cast to List; the next line's intValue on p3 throws ClassCastException
                    // if it is not a Number, or NullPointerException if it is null, and its value
                    // is discarded.
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
            case 1:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
            case 2:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
            case 3:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
            case 4:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
            default:
                {
                    List list = (List) p2;
                    ((Number) p3).intValue();
                    return matches(p1, list);
                }
        }
    }
}
