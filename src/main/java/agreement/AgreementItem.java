/*
 * Immutable list item for an agreement with an id, title, URL and enabled flag. It matches other
 * items in two ways: matchesItem asks for full equality, while matchesContent looks at the id
 * alone. Equality, hashing and the text form all use the same four fields.
 */
package agreement;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import com.google.android.gms.internal.measurement.h7_2;
import unnamed.TextHelpers;

public final class AgreementItem implements ItemMatcher {

    public final long id;
    public final String title;
    public final String url;
    public final boolean enabled;

    /**
     * A null title or URL fails its check before any field is set, so no half-built item can
     * exist.
     */
    public AgreementItem(long id, String title, String url, boolean enabled) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        // Goes through equals, so the id, title, URL and enabled flag must all agree.
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        boolean sameType = itemMatcher instanceof AgreementItem;
        if (sameType) {
            // sameType is always true on this branch, so the test is id equality alone. Two items
            // with the same id but a different title or flag still match here.
            return sameType && ((AgreementItem) itemMatcher).id == this.id;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementItem)) {
            return false;
        }
        AgreementItem agreementItem = (AgreementItem) obj;
        if (this.id != agreementItem.id) {
            return false;
        }
        // Title and URL are compared by value, not by reference.
        if (!AppUtilsKt.equalsNullable(this.title, agreementItem.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.url, agreementItem.url)) {
            return false;
        }
        return this.enabled == agreementItem.enabled;
    }

    @Override
    public final int hashCode() {
        // Feeds the same four fields as equals, in the order id, title, url, enabled, so equal
        // items give equal hashes.
        return Boolean.hashCode(this.enabled) + h7_2.c(this.url, h7_2.c(this.title, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AgreementItem(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", url=");
        sb2.append(this.url);
        sb2.append(", isEnabled=");
        return TextHelpers.appendBoolean(sb2, this.enabled, ")");
    }
}
