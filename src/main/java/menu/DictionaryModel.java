/*
 * Immutable value holding a dictionary's name, its title and its list of options, with equality,
 * hashing and toString built from all three fields. Name and title are checked non-null when it is
 * constructed. The options list is not checked, and the reference passed in is kept as is.
 */
package menu;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.TextHelpers;

public final class DictionaryModel {

    public final String name;
    public final String title;
    public final List options;

    public DictionaryModel(String str, String str2, ArrayList arrayList) {
        AppUtilsKt.checkNotNullParameter(str, "name");
        AppUtilsKt.checkNotNullParameter(str2, "title");
        this.name = str;
        this.title = str2;
        // The list is stored by reference, so later changes made through the caller's list show up
        // here.
        this.options = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictionaryModel)) {
            return false;
        }
        DictionaryModel dictionaryModel = (DictionaryModel) obj;

        String s = dictionaryModel.name;
        if (!AppUtilsKt.equalsNullable(this.name, s)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, dictionaryModel.title)) {
            return false;
        }
        // Options are compared last, so a differing name or title ends the check before the lists
        // are walked.
        return AppUtilsKt.equalsNullable(this.options, dictionaryModel.options);
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash times 31 and folds in title through the helper. It then adds the
        // options hash, so a null options list makes this throw NullPointerException.
        int hashCode = this.name.hashCode() * 31;
        String str = this.title;
        return this.options.hashCode() + h7_2.c(str, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictionaryModel(name=");
        sb.append(this.name);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", options=");
        return TextHelpers.appendList(sb, this.options, ")");
    }
}
