/*
 * Immutable requisite for a bank card, holding an int id, the card number FormField and a default
 * FormField. copy$default derives a new instance from an existing one under a bit mask, and
 * equals, hashCode and toString all use the three values.
 */
package requisite;

import app.support.AppUtilsKt;

public final class BankCardRequisite extends Requisite {

    public final int id;

    public final FormField cardNumberField;

    public final FormField defaultField;

    public BankCardRequisite(int id, FormField cardNumberField, FormField defaultField) {
        AppUtilsKt.checkNotNullParameter(cardNumberField, "cardNumberField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        this.id = id;
        this.cardNumberField = cardNumberField;
        this.defaultField = defaultField;
    }

    // Each set bit of mask keeps the source's value for that field; the id is only kept when bit 0 is set
    public static BankCardRequisite copy$default(BankCardRequisite bankCardRequisite, FormField cardNumberField, FormField defaultField, int mask) {
        // Mask bits: 1 keeps id, 2 keeps cardNumberField, 4 keeps defaultField; mask 6 copies both
        // fields but leaves id at 0, and mask 7 reproduces the source.
        int id = (mask & 1) != 0 ? bankCardRequisite.id : 0;
        if ((mask & 2) != 0) {
            cardNumberField = bankCardRequisite.cardNumberField;
        }
        if ((mask & 4) != 0) {
            defaultField = bankCardRequisite.defaultField;
        }
        // Run after substitution, so a null argument passes when its mask bit brings in the
        // source's field.
        AppUtilsKt.checkNotNullParameter(cardNumberField, "cardNumberField");
        AppUtilsKt.checkNotNullParameter(defaultField, "defaultField");
        return new BankCardRequisite(id, cardNumberField, defaultField);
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
        if (!(other instanceof BankCardRequisite)) {
            return false;
        }
        BankCardRequisite bankCardRequisite = (BankCardRequisite) other;
        if (this.id != bankCardRequisite.id) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.cardNumberField, bankCardRequisite.cardNumberField)) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.defaultField, bankCardRequisite.defaultField);
    }

    @Override
    public int hashCode() {
        // With id 0 the first term is 0, so the hash reduces to cardNumberField.hashCode() * 31 +
        // defaultField.hashCode().
        return (((Integer.hashCode(this.id) * 31) + this.cardNumberField.hashCode()) * 31) + this.defaultField.hashCode();
    }

    @Override
    public String toString() {
        return "BankCard(id=" + this.id + ", cardNumberField=" + this.cardNumberField + ", defaultField=" + this.defaultField + ')';
    }
}
