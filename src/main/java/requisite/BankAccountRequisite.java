/*
 * Immutable requisite that holds a bank-account recipient's details as eight values: an int id and
 * seven FormField entries for the account number, first, last and middle name, tin, bank, and a
 * default field. Instances come from the constructor or from copy$default, which combines given
 * fields with those of an existing instance according to a bit mask. equals, hashCode and toString
 * cover the same eight values in the same order, so two instances are equal only when their ids
 * match and each field pair compares equal.
 */
package requisite;

import app.support.AppUtilsKt;

public final class BankAccountRequisite extends Requisite {

    /**
     * Plain int identifier, compared first in equals; copy$default sets it to 0 unless bit 0 of
     * the mask is set.
     */
    public final int id;

    public final FormField accountNumberField;

    public final FormField firstNameField;

    public final FormField lastNameField;

    public final FormField middleNameField;

    public final FormField tinField;

    public final FormField bankField;

    /**
     * Returned by getDefaultField, the one accessor the Requisite base requires.
     */
    public final FormField defaultField;

    public BankAccountRequisite(
        int id,
        FormField accountNumberField,
        FormField firstNameField,
        FormField lastNameField,
        FormField middleNameField,
        FormField tinField,
        FormField bankField,
        FormField defaultField
    ) {
        // Each FormField argument goes through checkNotNullParameter before any field is assigned;
        // id is a primitive and is not checked.
        AppUtilsKt.checkNotNullParameter(accountNumberField, "accountNumberField");
        AppUtilsKt.checkNotNullParameter(firstNameField, "firstNameField");
        AppUtilsKt.checkNotNullParameter(lastNameField, "lastNameField");
        AppUtilsKt.checkNotNullParameter(middleNameField, "middleNameField");
        AppUtilsKt.checkNotNullParameter(tinField, "tinField");
        AppUtilsKt.checkNotNullParameter(bankField, "bankField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        this.id = id;
        this.accountNumberField = accountNumberField;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.middleNameField = middleNameField;
        this.tinField = tinField;
        this.bankField = bankField;
        this.defaultField = defaultField;
    }

    // Each set bit of mask keeps the source's value for that field; the id is only kept when bit 0 is set
    public static BankAccountRequisite copy$default(
        BankAccountRequisite bankAccountRequisite,
        FormField accountNumberField,
        FormField firstNameField,
        FormField lastNameField,
        FormField middleNameField,
        FormField tinField,
        FormField bankField,
        FormField defaultField,
        int mask
    ) {
        // The id has no parameter of its own, so only the mask decides it: mask 254 (bits 1 to 7
        // set, bit 0 clear) keeps all seven fields from the source but yields id 0, while mask 255
        // reproduces the source outright.
        int id = (mask & 1) != 0 ? bankAccountRequisite.id : 0;
        if ((mask & 2) != 0) {
            accountNumberField = bankAccountRequisite.accountNumberField;
        }
        if ((mask & 4) != 0) {
            firstNameField = bankAccountRequisite.firstNameField;
        }
        if ((mask & 8) != 0) {
            lastNameField = bankAccountRequisite.lastNameField;
        }
        if ((mask & 16) != 0) {
            middleNameField = bankAccountRequisite.middleNameField;
        }
        if ((mask & 32) != 0) {
            tinField = bankAccountRequisite.tinField;
        }
        if ((mask & 64) != 0) {
            bankField = bankAccountRequisite.bankField;
        }
        if ((mask & 128) != 0) {
            defaultField = bankAccountRequisite.defaultField;
        }
        // The checks run after the substitution above, so a null argument is accepted whenever its
        // mask bit replaces it with the source's value.
        AppUtilsKt.checkNotNullParameter(accountNumberField, "accountNumberField");
        AppUtilsKt.checkNotNullParameter(firstNameField, "firstNameField");
        AppUtilsKt.checkNotNullParameter(lastNameField, "lastNameField");
        AppUtilsKt.checkNotNullParameter(middleNameField, "middleNameField");
        AppUtilsKt.checkNotNullParameter(tinField, "tinField");
        AppUtilsKt.checkNotNullParameter(bankField, "bankField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        return new BankAccountRequisite(id, accountNumberField, firstNameField, lastNameField, middleNameField, tinField, bankField, defaultField);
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
        if (!(other instanceof BankAccountRequisite)) {
            return false;
        }
        BankAccountRequisite bankAccountRequisite = (BankAccountRequisite) other;
        // Cheap int comparison first, then each FormField in declaration order, returning false at
        // the first mismatch.
        if (this.id != bankAccountRequisite.id) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.accountNumberField, bankAccountRequisite.accountNumberField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.firstNameField, bankAccountRequisite.firstNameField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.lastNameField, bankAccountRequisite.lastNameField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.middleNameField, bankAccountRequisite.middleNameField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.tinField, bankAccountRequisite.tinField)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.bankField, bankAccountRequisite.bankField)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.defaultField, bankAccountRequisite.defaultField);
    }

    @Override
    public int hashCode() {
        // The 31-multiplier fold runs over id and the seven fields in the same order equals uses,
        // so equal instances give equal hashes; int overflow simply wraps, which hashCode permits.
        return (((((((((((((Integer.hashCode(this.id) * 31) + this.accountNumberField.hashCode()) * 31) + this.firstNameField.hashCode()) * 31) + this.lastNameField.hashCode()) * 31) + this.middleNameField.hashCode()) * 31) + this.tinField.hashCode()) * 31) + this.bankField.hashCode()) * 31) + this.defaultField.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix is BankAccount rather than the class name, and each field prints
        // through FormField.toString.
        return "BankAccount(id=" + this.id + ", accountNumberField=" + this.accountNumberField + ", firstNameField=" + this.firstNameField + ", lastNameField=" + this.lastNameField + ", middleNameField=" + this.middleNameField + ", tinField=" + this.tinField + ", bankField=" + this.bankField + ", defaultField=" + this.defaultField + ')';
    }
}
