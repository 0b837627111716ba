/*
 * Immutable requisite keyed by a phone number, holding an int id, a phone number FormField and a
 * default FormField. copy$default derives new instances from an existing one through a bit mask,
 * and equals, hashCode and toString use all three values in the same order.
 */
package requisite;

import app.support.AppUtilsKt;

public final class QiwiRequisite extends Requisite {

    public final int id;

    public final FormField phoneNumberField;

    public final FormField defaultField;

    public QiwiRequisite(int id, FormField phoneNumberField, FormField defaultField) {
        AppUtilsKt.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        this.id = id;
        this.phoneNumberField = phoneNumberField;
        this.defaultField = defaultField;
    }

    // Each set bit of mask keeps the source's value for that field; the id is only kept when bit 0 is set
    public static QiwiRequisite copy$default(QiwiRequisite qiwiRequisite, FormField phoneNumberField, FormField defaultField, int mask) {
        // Mask bits: 1 keeps id, 2 keeps phoneNumberField, 4 keeps defaultField; mask 2 keeps only
        // the phone number, takes the passed default field and sets id to 0.
        int id = (mask & 1) != 0 ? qiwiRequisite.id : 0;
        if ((mask & 2) != 0) {
            phoneNumberField = qiwiRequisite.phoneNumberField;
        }
        if ((mask & 4) != 0) {
            defaultField = qiwiRequisite.defaultField;
        }
        // These run after substitution, so a null argument is fine when its bit brings in the
        // source's field.
        AppUtilsKt.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        return new QiwiRequisite(id, phoneNumberField, defaultField);
    }

    @Override
    public FormField getDefaultField() {
        return this.defaultField;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QiwiRequisite)) {
            return false;
        }
        QiwiRequisite qiwiRequisite = (QiwiRequisite) other;
        if (this.id != qiwiRequisite.id) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.phoneNumberField, qiwiRequisite.phoneNumberField)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.defaultField, qiwiRequisite.defaultField);
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.id) * 31) + this.phoneNumberField.hashCode()) * 31) + this.defaultField.hashCode();
    }

    @Override
    public String toString() {
        // Prefix is Qiwi, not the class name.
        return "Qiwi(id=" + this.id + ", phoneNumberField=" + this.phoneNumberField + ", defaultField=" + this.defaultField + ')';
    }
}
