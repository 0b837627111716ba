/*
 * Value object for one contact entry: an optional icon plus a required title and link. Equality,
 * hashing and the text form all cover the three fields.
 */
package contacts;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core.domain.entity.IconModel;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ContactModel {

    /**
     * May be null. equals treats two null icons as equal, and hashCode counts a null icon as 0.
     */
    public final IconModel icon;
    public final String title;
    public final String link;

    public ContactModel(IconModel icon, String title, String link) {
        AppUtilsKt.checkNotNullParameter(title, "title");
        AppUtilsKt.checkNotNullParameter(link, "link");
        this.icon = icon;
        this.title = title;
        this.link = link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactModel)) {
            return false;
        }
        ContactModel contactModel = (ContactModel) obj;
        IconModel iconModel = contactModel.icon;
        IconModel iconModel2 = this.icon;
        if (!AppUtilsKt.equalsNullable(iconModel2, iconModel)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.title, contactModel.title)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.link, contactModel.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        IconModel iconModel = this.icon;
        // Takes the icon hash (0 when null) times 31 and mixes in the title through h7_2.c, then
        // adds the link hash. It covers the same fields as equals.
        return this.link.hashCode() + h7_2.c(this.title, (iconModel == null ? 0 : iconModel.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ContactModel(icon=");
        sb2.append(this.icon);
        sb2.append(", title=");
        sb2.append(this.title);
        sb2.append(", link=");
        // The result has the form ContactModel(icon=…, title=…, link=…), finished by passing the
        // link and the closing parenthesis to TextHelpers.appendTwo.
        return TextHelpers.appendTwo(sb2, this.link, ")");
    }
}
