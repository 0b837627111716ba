/*
 * List item holding a single flag, compared through ItemMatcher: equals and hashCode depend only
 * on hasMedicalBook, and matchesItem hands both items to equalsNullable.
 */
package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class MedicalBookItem implements ItemMatcher {

    public final boolean hasMedicalBook;

    public MedicalBookItem(boolean hasMedicalBook) {
        this.hasMedicalBook = hasMedicalBook;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and other item types fail here, before the cast in the next step.
        if (!(obj instanceof MedicalBookItem)) {
            return false;
        }
        return this.hasMedicalBook == ((MedicalBookItem) obj).hasMedicalBook;
    }

    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false, so equal flags
        // always share a hash.
        return Boolean.hashCode(this.hasMedicalBook);
    }

    /**
     * Every MedicalBookItem counts as the same content, so a flipped flag is detected only by
     * matchesItem through equals.
     */
    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof MedicalBookItem;
    }

    public final String toString() {
        return "DraveTorMedicalBookItem(hasMedicalBook=" + this.hasMedicalBook + ")";
    }
}
