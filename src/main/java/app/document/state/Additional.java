/*
 * Flow state carrying a non-null link. Equality and hash depend on the link alone, so instances
 * with the same link are interchangeable, and toString prints Additional(link=...).
 */
package app.document.state;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class Additional implements FlowState {
    public final String link;

    public Additional(String link) {
        AppUtilsKt.checkNotNullParameter(link, "link");
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Additional)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.link, ((Additional) obj).link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("Additional(link="), this.link, ")");
    }
}
