/*
 * Immutable menu entry holding a title, its destination, active and home flags and an optional
 * icon. Equality, hashing and toString are built from all five fields. Only the title is checked
 * non-null, so type and icon may be null; the equality helper accepts null, and hashCode counts a
 * null as 0.
 */
package menu;

import app.support.AppUtilsKt;

import ru.selvotec.core.domain.entity.IconModel;

public final class MenuDto {

    public final String title;
    public final MenuDestination type;
    public final boolean isActive;
    public final boolean isHome;
    public final IconModel icon;

    public MenuDto(String str, MenuDestination menuDestination, boolean z, boolean z2, IconModel iconModel) {
        AppUtilsKt.checkNotNullParameter(str, "title");
        this.title = str;
        this.type = menuDestination;
        this.isActive = z;
        this.isHome = z2;
        this.icon = iconModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuDto)) {
            return false;
        }
        MenuDto menuDto = (MenuDto) obj;

        String str2 = menuDto.title;
        if (!AppUtilsKt.equalsNullable(this.title, str2)) {
            return false;
        }
        // Destination equality goes to the destination's own equals. For the single-instance
        // destination classes, that means any two of the same class match.
        if (!AppUtilsKt.equalsNullable(this.type, menuDto.type)) {
            return false;
        }
        // The flags are primitives and are compared directly, after title and type.
        boolean z = this.isActive;

        boolean z2 = menuDto.isActive;
        if (z != z2) {
            return false;
        }
        boolean z3 = this.isHome;
        boolean z4 = menuDto.isHome;
        if (z3 != z4) {
            return false;
        }
        return AppUtilsKt.equalsNullable(this.icon, menuDto.icon);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode() * 31;
        MenuDestination menuDestination = this.type;
        // Computes title hash times 31, adds the type hash (0 if null) and multiplies by 31. The
        // helper then folds in isActive, and then isHome, each with 31. The icon hash is added
        // last, or 0 when the icon is null.
        return (this.icon == null ? 0 : this.icon.hashCode()) + org.spongycastle.crypto.digests.a_2.g(this.isHome, org.spongycastle.crypto.digests.a_2.g(this.isActive, (hashCode + (menuDestination == null ? 0 : menuDestination.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuDto(title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", isHome=");
        sb.append(this.isHome);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
