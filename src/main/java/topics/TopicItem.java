/*
 * Value object holding a topic id and title, compared through ItemMatcher. matchesItem passes both
 * objects to equalsNullable. matchesContent requires another TopicItem and compares titles only,
 * so two items with the same title but different ids match in content.
 */
package topics;

import app.support.AppUtilsKt;
import app.context3.ItemMatcher;
import unnamed.TextHelpers;

public final class TopicItem implements ItemMatcher {
    public final String topicId;
    public final String topicTitle;

    public TopicItem(String id, String title) {
        // hashCode calls hashCode on both fields without a null guard, so it relies on these
        // checks.
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.topicId = id;
        this.topicTitle = title;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Any matcher that is not a TopicItem, including null, fails the content check.
        if (itemMatcher instanceof TopicItem) {
            if (AppUtilsKt.equalsNullable(this.topicTitle, ((TopicItem) itemMatcher).topicTitle)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicItem)) {
            return false;
        }
        TopicItem topicItem = (TopicItem) obj;
        // Equality needs both id and title to match, the same fields hashCode combines.
        if (AppUtilsKt.equalsNullable(this.topicId, topicItem.topicId) && AppUtilsKt.equalsNullable(this.topicTitle, topicItem.topicTitle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (97) and title "b" (98) give 98 + 31 * 97 = 3105.
        return this.topicTitle.hashCode() + (this.topicId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("TopicItem(id=").append(this.topicId).append(", title="), this.topicTitle, ")");
    }
}
