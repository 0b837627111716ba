/*
 * Immutable list item with a string id and a title. matchesItem asks for full equality, while
 * matchesContent looks at the id alone. Equality and hashing both use the two fields.
 */
package calvalin;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;
import unnamed.TextHelpers;

public final class CalvaLin implements ItemMatcher {

    public final String id;
    public final String title;

    /**
     * Neither id nor title may be null, and both are checked before assignment.
     */
    public CalvaLin(String id, String title) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean matchesItem(ItemMatcher item) {
        return AppUtilsKt.equalsNullable(this, item);
    }

    @Override
    public boolean matchesContent(ItemMatcher item) {
        // Gives false for any item that is not of this type. Otherwise it compares the ids only,
        // so a changed title still matches.
        return (item instanceof CalvaLin) && AppUtilsKt.equalsNullable(((CalvaLin) item).id, this.id);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalvaLin)) {
            return false;
        }
        CalvaLin calvaLin = (CalvaLin) other;
        if (!AppUtilsKt.equalsNullable(this.id, calvaLin.id)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, calvaLin.title)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Gives 31 times the id hash plus the title hash. For example, id "a" and title "b" give
        // 97*31+98 = 3105, which agrees with equals.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder("CalvaLin(id=");
        sb2.append(this.id);
        sb2.append(", title=");
        return TextHelpers.appendTwo(sb2, this.title, ")");
    }
}
