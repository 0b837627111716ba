/*
 * Company list entry holding an id, a title and a company type. It has value equality and
 * implements ItemMatcher with two checks of different strictness: matchesItem requires every field
 * to match, while matchesContent compares only the id.
 */
package companies3;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import app.context3.ItemMatcher;

import unnamed.TextHelpers;

public final class CompanyItem implements ItemMatcher {
    public final long id;
    public final String title;
    public final String companyType;

    public CompanyItem(long id, String title, String companyType) {
        // Title and companyType must be non-null; id is a primitive and accepts any long,
        // including 0 or negatives.
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(companyType, "companyType");
        this.id = id;
        this.title = title;
        this.companyType = companyType;
    }

    @Override
    public boolean matchesItem(ItemMatcher itemMatcher) {
        // Full equality, so the id, title and companyType must all match.
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    @Override
    public boolean matchesContent(ItemMatcher itemMatcher) {
        // Only the id is compared, so entries with id 5 and different titles still match here; an
        // ItemMatcher of another type gives false.
        return itemMatcher instanceof CompanyItem && ((CompanyItem) itemMatcher).id == this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyItem)) {
            return false;
        }
        CompanyItem companyItem = (CompanyItem) obj;
        // Title and companyType are compared with equalsNullable, and the id by value.
        return this.id == companyItem.id && AppUtilsKt.equalsNullable(this.title, companyItem.title) && AppUtilsKt.equalsNullable(this.companyType, companyItem.companyType);
    }

    public int hashCode() {
        return this.companyType.hashCode() + h7_2.c(this.title, Long.hashCode(this.id) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CompanyItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", companyType=");
        return TextHelpers.appendTwo(sb, this.companyType, ")");
    }
}
