/*
 * News list entry implementing ItemMatcher's two checks. matchesItem reports whether two entries
 * are the same news by id. matchesContent reports whether every field is equal, through equals
 * over id, title, date and read flag. id and title must be non-null; date may be null.
 */
package news3;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

import app.context3.ItemMatcher;

public final class NewsItem implements ItemMatcher {

    public final String id;
    public final String title;
    public final String date;

    public final boolean isRead;

    public NewsItem(String id, String title, String date, boolean isRead) {
        // Null id or title is rejected at construction, which is why hashCode can call
        // id.hashCode() directly.
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.date = date;
        this.isRead = isRead;
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        // Delegates to equals, so changing only isRead makes the content differ while matchesItem
        // still reports the same entry.
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // Only another NewsItem with an equal id matches; an ItemMatcher of any other type gives
        // false.
        if ((itemMatcher instanceof NewsItem) && AppUtilsKt.equalsNullable(((NewsItem) itemMatcher).id, this.id)) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) obj;
        if (!AppUtilsKt.equalsNullable(this.id, newsItem.id) || !AppUtilsKt.equalsNullable(this.title, newsItem.title) || !AppUtilsKt.equalsNullable(this.date, newsItem.date) || this.isRead != newsItem.isRead) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isRead) + h7_2.c(this.date, h7_2.c(this.title, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NewsItem(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", isRead=");
        return TextHelpers.appendBoolean(sb2, this.isRead, ")");
    }
}
