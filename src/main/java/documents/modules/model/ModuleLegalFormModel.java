/*
 * Value pair of an integer code and a title used inside LegalFormModuleModel. equals compares the
 * code first and then the title, and hashCode mixes the same two fields.
 */
package documents.modules.model;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleLegalFormModel {
    public final String title;
    public final int value;

    public ModuleLegalFormModel(int value, String title) {
        this.value = value;
        this.title = title;
    }

    /**
     * Returns false for null or another class; two instances with the same value and title are
     * equal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModuleLegalFormModel)) {
            return false;
        }
        object = (ModuleLegalFormModel)object;
        if (this.value != ((ModuleLegalFormModel)object).value) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((ModuleLegalFormModel)object).title);
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for value 2 and title "A" (hash 65) the
        // result is 65 + 2 * 31 = 127. A null title throws NullPointerException here.
        return this.title.hashCode() + Integer.hashCode(this.value) * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ModuleLegalFormModel(value=");
        stringBuilder.append(this.value);
        stringBuilder.append(", title=");
        stringBuilder.append((Object)this.title);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
