/*
 * Immutable banner value holding content text, an optional url and an integer delay. Both
 * matchesItem and matchesContent use full equality, so a change to any of the three fields makes
 * two banners count as different content.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

public final class BannerItem implements ItemMatcher {
    public final String content;
    public final String url;
    public final int delay;

    /**
     * Only content is passed to checkNotNullParameter; url may be null and is hashed as 0.
     */
    public BannerItem(final String content, final String url, int delay) {
        AppUtilsKt.checkNotNullParameter(content, "content");
        this.content = content;
        this.url = url;
        this.delay = delay;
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
        return a_2.o(new StringBuilder("BannerItem(content=").append(this.content)
                .append(", url=").append(this.url)
                .append(", delay="), this.delay, ")");
    }

    @Override
    public final int hashCode() {
        // Example: content "a" (hash 97), url null, delay 3 gives 97 * 31 = 3007, then (3007 + 0)
        // * 31 = 93217, then 93217 + 3 = 93220.
        int result = this.content.hashCode() * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        return Integer.hashCode(this.delay) + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BannerItem) {
                BannerItem other = (BannerItem) o;
                return AppUtilsKt.equalsNullable(this.content, other.content) &&
                        AppUtilsKt.equalsNullable(this.url, other.url) &&
                        this.delay == other.delay;
            }

            return false;
        } else {
            return true;
        }
    }
}
