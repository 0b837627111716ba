/*
 * Two-argument predicate over a list of chat items and a position, whose behaviour is fixed by the
 * mode chosen at construction. invoke unboxes the position and delegates to matches, which pairs
 * the item at that position with the item right after it. Mode 0 tests whether either of the two
 * is a date or placeholder item, and every other mode tests whether both are chat messages with
 * different ids.
 */
package ticketdetails;

import app.chat.ChatItem;
import app.chat.ChatMessageDateItem;
import app.chat.ChatPlaceholderItem;
import app.context3.ItemMatcher;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemDecorationPredicate extends Lambda implements BinaryFunction {
    /**
     * 0 selects the date/placeholder test and any other value selects the message-id test; the two
     * static instances use 0 and 1.
     */
    public final int mode;
    public static final ItemDecorationPredicate spacingInstance = new ItemDecorationPredicate(0);
    public static final ItemDecorationPredicate changedContentInstance = new ItemDecorationPredicate(1);

    public ItemDecorationPredicate(int i) {
        super(2);
        this.mode = i;
    }

    // Looks at the item at the given position and the one after it.
    public final Boolean matches(List pair, int intValue) {
        switch (this.mode) {
            case 0:
                AppUtilsKt.checkNotNullParameter(pair, "items");
                // getOrNull yields null both past the end and for a negative index, and null fails
                // every instanceof below, so the last position is compared against nothing.
                ItemMatcher itemMatcher = (ItemMatcher) CollectionsKt.getOrNull(pair, intValue);
                ItemMatcher itemMatcher2 = (ItemMatcher) CollectionsKt.getOrNull(pair, intValue + 1);
                // For example, with items [date, message] at position 0 the result is true, while
                // two plain messages give false.
                return Boolean.valueOf((itemMatcher instanceof ChatMessageDateItem) || (itemMatcher2 instanceof ChatMessageDateItem) || (itemMatcher instanceof ChatPlaceholderItem) || (itemMatcher2 instanceof ChatPlaceholderItem));
            default:
                AppUtilsKt.checkNotNullParameter(pair, "items");
                ItemMatcher itemMatcher3 = (ItemMatcher) CollectionsKt.getOrNull(pair, intValue);
                ItemMatcher itemMatcher4 = (ItemMatcher) CollectionsKt.getOrNull(pair, intValue + 1);
                // equalsNullable counts two null ids as equal, so a pair of id-less messages never
                // counts as changed. At the last index the next item is null, so the result is
                // false.
                return Boolean.valueOf((itemMatcher3 instanceof ChatItem) && (itemMatcher4 instanceof ChatItem) && !AppUtilsKt.equalsNullable(((ChatItem) itemMatcher3).getMessageId(), ((ChatItem) itemMatcher4).getMessageId()));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value is used as the position.
        return matches((List) obj, ((Number) obj2).intValue());
    }
}
