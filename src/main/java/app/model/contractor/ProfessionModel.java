/*
 * Immutable id-and-title pair for a profession; both fields are required non-null at construction
 * and drive equals, hashCode and toString.
 */
package app.model.contractor;

import app.support.AppUtilsKt;

import unnamed.TextHelpers;

public final class ProfessionModel {

    public final String professionId;
    public final String professionTitle;

    public ProfessionModel(
            String id,
            String title
    ) {
        // Rejecting null here is what lets hashCode call hashCode on both fields unguarded.
        AppUtilsKt.checkNotNullParameter(id, "id");
        AppUtilsKt.checkNotNullParameter(title, "title");

        this.professionId = id;
        this.professionTitle = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfessionModel)) return false;

        ProfessionModel that = (ProfessionModel) o;

        if (!AppUtilsKt.areEqual(professionId, that.professionId)) return false;
        return AppUtilsKt.areEqual(professionTitle, that.professionTitle);
    }

    @Override
    public final int hashCode() {
        int result = professionId.hashCode();
        // Standard 31-based combination: for id "a" and title "b" the result is 31*97+98 = 3105.
        result = 31 * result + professionTitle.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return TextHelpers.appendTwo(new StringBuilder("ProfessionModel(id=").append(professionId)
                .append(", title="), professionTitle, ")");
    }
}
