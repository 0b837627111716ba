/*
 * Immutable value/title pair for one dictionary option. Both fields are checked non-null at
 * construction, and equality, hashing and toString use both of them.
 */
package menu;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class DictionaryOptionModel {

    public final String value;
    public final String title;

    public DictionaryOptionModel(String str, String str2) {
        AppUtilsKt.checkNotNullParameter(str, "value");
        AppUtilsKt.checkNotNullParameter(str2, "title");
        this.value = str;
        this.title = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryOptionModel)) {
            return false;
        }
        DictionaryOptionModel dictionaryOptionModel = (DictionaryOptionModel) obj;

        String str3 = dictionaryOptionModel.value;
        // Value is compared first, and a mismatch returns false without looking at the title.
        if (!AppUtilsKt.equalsNullable(this.value, str3)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.title, dictionaryOptionModel.title);
    }

    @Override
    public final int hashCode() {
        // The result is value's hash times 31 plus title's hash. For value "a" (97) and title "b"
        // (98) that gives 97*31 + 98 = 3105.
        return this.title.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryOptionModel(value=");
        sb.append(this.value);
        sb.append(", title=");
        return TextHelpers.appendTwo(sb, this.title, ")");
    }
}
