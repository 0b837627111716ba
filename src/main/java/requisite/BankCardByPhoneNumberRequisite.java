/*
 * Immutable requisite for a card reached by phone number, carrying an int id plus phone number,
 * bank and default FormField entries. copy$default builds a new instance from an existing one,
 * with a bit mask choosing which values come from the source, and equals, hashCode and toString
 * cover the same four values in one order.
 */
package requisite;

import app.support.AppUtilsKt;

public final class BankCardByPhoneNumberRequisite extends Requisite {

    public final int id;

    public final FormField phoneNumberField;

    public final FormField bankField;

    public final FormField defaultField;

    public BankCardByPhoneNumberRequisite(int id, FormField phoneNumberField, FormField bankField, FormField defaultField) {
        AppUtilsKt.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        AppUtilsKt.checkNotNullParameter(bankField, "bankField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        this.id = id;
        this.phoneNumberField = phoneNumberField;
        this.bankField = bankField;
        this.defaultField = defaultField;
    }

    // Each set bit of mask keeps the source's value for that field; the id is only kept when bit 0 is set
    public static BankCardByPhoneNumberRequisite copy$default(BankCardByPhoneNumberRequisite bankCardByPhoneNumberRequisite, FormField phoneNumberField, FormField bankField, FormField defaultField, int mask) {
        // Bits map id=1, phoneNumberField=2, bankField=4, defaultField=8; for example mask 6 keeps
        // the source's phone number and bank, takes the given default field and sets id to 0.
        int id = (mask & 1) != 0 ? bankCardByPhoneNumberRequisite.id : 0;
        if ((mask & 2) != 0) {
            phoneNumberField = bankCardByPhoneNumberRequisite.phoneNumberField;
        }
        if ((mask & 4) != 0) {
            bankField = bankCardByPhoneNumberRequisite.bankField;
        }
        if ((mask & 8) != 0) {
            defaultField = bankCardByPhoneNumberRequisite.defaultField;
        }
        // Checked only after substitution, so a null passed for a field whose bit is set never
        // reaches the check.
        AppUtilsKt.checkNotNullParameter(phoneNumberField, "phoneNumberField");
        AppUtilsKt.checkNotNullParameter(bankField, "bankField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        return new BankCardByPhoneNumberRequisite(id, phoneNumberField, bankField, defaultField);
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
        if (!(other instanceof BankCardByPhoneNumberRequisite)) {
            return false;
        }
        BankCardByPhoneNumberRequisite bankCardByPhoneNumberRequisite = (BankCardByPhoneNumberRequisite) other;
        if (this.id != bankCardByPhoneNumberRequisite.id) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.phoneNumberField, bankCardByPhoneNumberRequisite.phoneNumberField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.bankField, bankCardByPhoneNumberRequisite.bankField)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.defaultField, bankCardByPhoneNumberRequisite.defaultField);
    }

    @Override
    public int hashCode() {
        // Hash over id, phone number, bank and default field in that order, matching equals so
        // that equal instances hash alike.
        return (((((Integer.hashCode(this.id) * 31) + this.phoneNumberField.hashCode()) * 31) + this.bankField.hashCode()) * 31) + this.defaultField.hashCode();
    }

    @Override
    public String toString() {
        // Prefix is BankCardByPhoneNumber, not the class name.
        return "BankCardByPhoneNumber(id=" + this.id + ", phoneNumberField=" + this.phoneNumberField + ", bankField=" + this.bankField + ", defaultField=" + this.defaultField + ')';
    }
}
