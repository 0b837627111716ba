/*
 * Describes a PDF preview row by file name and a float ratio. Both matcher checks compare the
 * whole item.
 */
package ui.items;

import app.context3.ItemMatcher;
import app.support.AppUtilsKt;

public final class PdfPreviewItem implements ItemMatcher {
    public final String name;
    public final float ratio;

    public PdfPreviewItem(String name, float ratio) {
        AppUtilsKt.checkNotNullParameter(name, "name");
        this.name = name;
        this.ratio = ratio;
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesItem(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    @Override // app.context3.ItemMatcher
    public final boolean matchesContent(ItemMatcher other) {
        return AppUtilsKt.equalsNullable(this, other);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PdfPreviewItem)) {
            return false;
        }
        PdfPreviewItem pdfPreviewItem = (PdfPreviewItem) other;
        if (AppUtilsKt.equalsNullable(this.name, pdfPreviewItem.name)) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // the == operator.
            return Float.compare(this.ratio, pdfPreviewItem.ratio) == 0;
        }
        return false;
    }

    public final int hashCode() {
        // Example: name "a" with ratio 1.0f gives 97 * 31 = 3007, plus Float.hashCode(1.0f) =
        // 1065353216, for a total of 1065356223.
        return Float.hashCode(this.ratio) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "PdfPreviewItem(name=" + this.name + ", ratio=" + this.ratio + ")";
    }
}
