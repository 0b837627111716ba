package requisites2;

/**
 * Side effect of the requisites list: each kind (a message, the menus, the creation flows, the
 * requisite's info, the delete dialog) implements it, and the screen's handler tells them apart.
 */
public interface RequisitesEvent {
}
