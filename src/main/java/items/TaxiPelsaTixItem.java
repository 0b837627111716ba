/*
 * Immutable value holding required content text and an optional url. Both matchesItem and
 * matchesContent use full equality, so two items with the same content but a different url count
 * as different.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class TaxiPelsaTixItem implements ItemMatcher {
    public final String content;
    public final String url;

    /**
     * Only content is passed to checkNotNullParameter; url may be null.
     */
    public TaxiPelsaTixItem(String content, String url) {
        AppUtilsKt.checkNotNullParameter(content, "content");
        this.content = content;
        this.url = url;
    }

    @Override
    public final boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final boolean matchesContent(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("TaxiPelsaTixItem(content=")
                .append(content).append(", url="), this.url, ")");
    }

    @Override
    public final int hashCode() {
        // Example: content "a" with url null gives 97 * 31 + 0 = 3007; url is the last field, so
        // its hash is added with no further multiply.
        final int result = this.content.hashCode() * 31;
        return result + (url == null ? 0 : this.url.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TaxiPelsaTixItem) {
                TaxiPelsaTixItem other = (TaxiPelsaTixItem) o;
                return AppUtilsKt.equalsNullable(content, other.content) &&
                        AppUtilsKt.equalsNullable(url, other.url);
            }

            return false;
        } else {
            return true;
        }
    }
}
