/*
 * List item pairing a string id and a title resource with a Counter that decides how a count is
 * shown. It offers two comparisons through ItemMatcher. matchesItem needs full equality of id,
 * title and counter. matchesContent accepts any other DocumentGroupItem with the same id, so a new
 * title or counter still matches. equals, hashCode and toString cover all three fields.
 */
package app.counter;

import app.context3.ItemMatcher;

import app.support.AppUtilsKt;

import org.spongycastle.crypto.digests.a_2;

import ru.selvotec.core_utils.StringResource;

public final class DocumentGroupItem implements ItemMatcher {
    public final Counter counterAppearance;
    public final String id;
    public final StringResource title;

    public DocumentGroupItem(String id, StringResource title, Counter counterAppearance) {
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.counterAppearance = counterAppearance;
    }

    @Override
    public boolean matchesItem(ItemMatcher other) {
        // Full comparison: goes through equals, which checks id, title and counterAppearance in
        // that order.
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override
    public boolean matchesContent(ItemMatcher other) {
        // Only the id is compared, so a changed title or counter still matches; any other
        // ItemMatcher type gives false.
        return (other instanceof DocumentGroupItem) && AppUtilsKt.equalsNullable(((DocumentGroupItem) other).id, this.id);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentGroupItem)) {
            return false;
        }
        DocumentGroupItem other = (DocumentGroupItem) o;
        if (!AppUtilsKt.equalsNullable(this.id, other.id)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, other.title)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.counterAppearance, other.counterAppearance);
    }


    public int hashCode() {
        // The id's hash times 31 is mixed with the title, so both feed the result.
        int hash = a_2.f(this.title, this.id.hashCode() * 31, 31);
        // The counter's hash is added last, so every field that equals compares also affects the
        // hash.
        return this.counterAppearance.hashCode() + hash;
    }


    public String toString() {
        StringBuilder sb = new StringBuilder("DocumentGroupItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", counterAppearance=");
        sb.append(this.counterAppearance);
        sb.append(")");
        return sb.toString();
    }
}
