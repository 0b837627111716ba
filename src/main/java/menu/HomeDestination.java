/*
 * Home menu destination that carries its own id instead of relying on the fixed base id. The base
 * field holds nav_home, but getMenuId, equality and hashing all use homeId.
 */
package menu;

import ru.selvotec.R;

public final class HomeDestination extends MenuDestination {

    public final int homeId;

    public HomeDestination(int homeId) {
        super(R.id.nav_home);

        this.homeId = homeId;
    }

    /**
     * Callers going through getMenuId see homeId, while anything that reads the menuId field
     * directly still sees nav_home.
     */
    @Override
    public final int getMenuId() {
        return homeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDestination)) {
            return false;
        }
        HomeDestination homeDestination = (HomeDestination) obj;

        int i = this.homeId;
            // Only homeId decides equality, so two homes with the same id match.
            if (i != homeDestination.homeId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.homeId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Home(id=");
        return org.spongycastle.crypto.digests.a_2.o(sb, this.homeId, ")");
    }
}
