/*
 * List row for one statement, keyed by a non-null id and carrying a title and subtitle. Content
 * matching uses the id alone, so a row whose title or subtitle changes still matches by content
 * but fails full equality.
 */
package feature.statements.attachments;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class StatementRowItem implements ItemMatcher {
    public final String id;
    public final String title;
    public final String subtitle;

    public StatementRowItem(String id, String title, String subtitle) {
        // All three strings are checked before any field is set, so a failed check never leaves a
        // partly built row.
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public final boolean matchesContent(ItemMatcher other) {
        // Only the same type with an equal id matches. For example, rows with id "7" but different
        // titles return true here and false from matchesItem.
        return other instanceof StatementRowItem && AppUtilsKt.equalsNullable(((StatementRowItem) other).id, id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatementRowItem)) {
            return false;
        }
        StatementRowItem that = (StatementRowItem) other;
        return AppUtilsKt.equalsNullable(this.id, that.id)
                && AppUtilsKt.equalsNullable(title, that.title)
                && AppUtilsKt.equalsNullable(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // The hash starts from id times 31, folds in title through the helper with 31, then adds
        // subtitle's hash, following the same field order as equals.
        return h7_2.c(title, id.hashCode() * 31, 31)
                + this.subtitle.hashCode();
    }

    @Override
    public String toString() {
        return TextHelpers.appendTwo(
                new StringBuilder("StatementRowItem(id=").append(id)
                        .append(", title=").append(title).append(", subtitle="),
                subtitle, ")");
    }
}
