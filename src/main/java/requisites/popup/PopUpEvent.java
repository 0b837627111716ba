package requisites.popup;

/**
 * Side effect of the requisites pop-up: each kind (the chosen requisite, a message, the menu, the
 * creation flows) implements it, and the pop-up's handler tells them apart.
 */
public interface PopUpEvent {
}
