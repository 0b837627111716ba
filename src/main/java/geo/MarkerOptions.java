/*
 * Immutable marker description made of position, optional title and icon id, with value equality
 * across all three fields.
 */
package geo;

import app.support.AppUtilsKt;

public final class MarkerOptions {

    public final LatLng2 position;
    public final String title;
    public final int icon;

    public MarkerOptions(LatLng2 position, String title, int icon) {
        this.position = position;
        this.title = title;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerOptions)) {
            return false;
        }
        MarkerOptions markerOptions = (MarkerOptions) obj;
        if (!AppUtilsKt.equalsNullable(this.position, markerOptions.position) || !AppUtilsKt.equalsNullable(this.title, markerOptions.title) || this.icon != markerOptions.icon) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // position is dereferenced here, so hashing requires a non-null position; a null title
        // contributes 0. The result is (31 * position + title) * 31 + icon.
        int hashCode = this.position.hashCode() * 31;
        String str = this.title;
        return Integer.hashCode(this.icon) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return org.spongycastle.crypto.digests.a_2.o(new StringBuilder("MarkerOptions(position=").append(this.position)
                .append(", title=").append(this.title).append(", icon="), this.icon, ")");
    }
}
