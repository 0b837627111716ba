/*
 * An immutable pair of nullable Boolean flags with value semantics: equals and hashCode both use
 * showTalbeNexOffer and canDelete, each compared null-safely, and toString prints both.
 */
package app.model;

import app.support.AppUtilsKt;

public final class AbilitiesModel {
    public final Boolean canDelete;
    public final Boolean showTalbeNexOffer;

    /**
     * The first argument becomes showTalbeNexOffer and the second canDelete, the reverse of
     * the field order.
     */
    public AbilitiesModel(Boolean bool, Boolean bool2) {
        this.showTalbeNexOffer = bool;
        this.canDelete = bool2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbilitiesModel)) {
            return false;
        }
        AbilitiesModel abilitiesModel = (AbilitiesModel) obj;
        // Two null flags count as equal, so new AbilitiesModel(null, null) equals another instance
        // built the same way.
        return AppUtilsKt.equalsNullable(this.showTalbeNexOffer, abilitiesModel.showTalbeNexOffer) && AppUtilsKt.equalsNullable(this.canDelete, abilitiesModel.canDelete);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.showTalbeNexOffer;
        int i = 0;
        // A null flag contributes 0. Example: showTalbeNexOffer true (hash 1231) and canDelete
        // null give 1231 * 31 + 0 = 38161.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.canDelete;
        if (bool2 != null) {
            i = bool2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "AbilitiesModel(showTalbeNexOffer=" + this.showTalbeNexOffer + ", canDelete=" + this.canDelete + ")";
    }
}
