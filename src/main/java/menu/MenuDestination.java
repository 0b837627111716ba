/*
 * Base class holding a destination's menu id, which subclasses may override.
 */
package menu;

public abstract class MenuDestination {
    public final int menuId;

    public MenuDestination(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuId() {
        return menuId;
    }
}
