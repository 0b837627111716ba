/*
 * List item carrying one address that may be null, compared in two steps through ItemMatcher:
 * matchesContent accepts any item of the same type, while matchesItem hands both items to
 * equalsNullable, whose result rests on the address comparison in equals.
 */
package orders.schedule.item;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class AddressSelectorItem implements ItemMatcher {

    public final String address;

    public AddressSelectorItem(String address) {
        this.address = address;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher itemMatcher) {
        return AppUtilsKt.equalsNullable(this, itemMatcher);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any other item type before the cast below.
        if (!(obj instanceof AddressSelectorItem)) {
            return false;
        }
        AddressSelectorItem addressSelectorItem = (AddressSelectorItem) obj;
        return AppUtilsKt.equalsNullable(this.address, addressSelectorItem.address);
    }

    /**
     * Any other AddressSelectorItem counts as the same content, so an address change shows up only
     * through matchesItem, which relies on equals.
     */
    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher itemMatcher) {
        return itemMatcher instanceof AddressSelectorItem;
    }

    public final int hashCode() {
        String address = this.address;
        // A null address hashes to 0 and a non-null one uses String.hashCode, so two items with
        // the same address get the same hash.
        if (address == null) {
            return 0;
        }
        return address.hashCode();
    }

    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("DraveTorAddressSelectorItem(address="), this.address, ")");
    }
}
