/*
 * Immutable NewsNavigation value holding a news id; equality, hashing and the text form all come
 * from that id alone, so two instances with the same id compare equal.
 */
package newslist;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class NavigatedToNewsDetails implements NewsNavigation {
    public final String id;

    public NavigatedToNewsDetails(String id) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedToNewsDetails)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.id, ((NavigatedToNewsDetails) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() directly, so it relies on id being non-null, as the constructor's
        // check expects.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("NavigatedToNewsDetails(id="), this.id, ")");
    }
}
