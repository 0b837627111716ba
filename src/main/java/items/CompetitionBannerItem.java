/*
 * Immutable value with a title, an icon and button text, all three required. Both matchesItem and
 * matchesContent fall back to full equality, so a change to any field, even the button text alone,
 * makes two items differ on content.
 */
package items;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import unnamed.TextHelpers;

public final class CompetitionBannerItem implements ItemMatcher {
    public final String title;
    public final String icon;
    public final String buttonText;

    /**
     * Each argument is passed to checkNotNullParameter before assignment; hashCode dereferences
     * title and buttonText directly, so they must be non-null.
     */
    public CompetitionBannerItem(final String title, final String icon, final String buttonText) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(icon, "icon");
        AppUtilsKt.checkNotNullParameter(buttonText, "buttonText");
        this.title = title;
        this.icon = icon;
        this.buttonText = buttonText;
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
        return TextHelpers.appendTwo(new StringBuilder("CompetitionBannerItem(title=")
                .append(this.title).append(", icon=")
                .append(this.icon).append(", buttonText="), this.buttonText, ")");
    }

    @Override
    public final int hashCode() {
        // The hash starts from title's hash times 31, mixes icon in through h7_2.c with the same
        // multiplier, then adds buttonText's hash with no final multiply; for title "a" the first
        // step gives 97 * 31 = 3007.
        int result = this.title.hashCode() * 31;
        result = h7_2.c(this.icon, result, 31);
        return this.buttonText.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CompetitionBannerItem) {
                CompetitionBannerItem other = (CompetitionBannerItem) o;
                return AppUtilsKt.equalsNullable(this.title, other.title)
                        && AppUtilsKt.equalsNullable(this.icon, other.icon)
                        && AppUtilsKt.equalsNullable(this.buttonText, other.buttonText);
            }

            return false;
        } else {
            return true;
        }
    }
}
