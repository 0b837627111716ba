/*
 * Value object grouping a logo, a name and a list of contacts. Equality, hashing and the text form
 * all cover the three fields.
 */
package contacts;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.List;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ContactsWrapperModel {

    public final String logo;
    public final String name;
    public final List contacts;

    /**
     * Unlike ContactModel, this constructor checks none of its arguments.
     */
    public ContactsWrapperModel(String str, String str2, List list) {
        this.logo = str;
        this.name = str2;
        this.contacts = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsWrapperModel)) {
            return false;
        }
        ContactsWrapperModel contactsWrapperModel = (ContactsWrapperModel) obj;
        if (!AppUtilsKt.equalsNullable(this.logo, contactsWrapperModel.logo)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.name, contactsWrapperModel.name)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.contacts, contactsWrapperModel.contacts)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Takes the logo hash times 31 and mixes in the name through h7_2.c, then adds the
        // contacts list hash. Two wrappers with equal fields and equal contact lists therefore
        // hash alike.
        return this.contacts.hashCode() + h7_2.c(this.name, this.logo.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ContactsWrapperModel(logo=");
        sb2.append(this.logo);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", contacts=");
        // The contacts list and the closing parenthesis are passed to TextHelpers.appendList to
        // finish the text.
        return TextHelpers.appendList(sb2, this.contacts, ")");
    }
}
