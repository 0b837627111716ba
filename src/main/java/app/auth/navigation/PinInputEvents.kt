package app.auth.navigation

/** The PIN input screen's events under the names that its view model and steps use. */
typealias PinInputEvent = NavigationEvent

typealias PinInputEffect = NavigationEvent

/** PinInputState's copy with named values, as the screen's steps write it (the Java copy takes a mask of the values kept). */
fun PinInputState.copy(
    pin: String = this.pin,
    canRemove: Boolean = this.canRemove,
    canBiometric: Boolean = this.canBiometric,
    isLoading: Boolean = this.isLoading,
): PinInputState = PinInputState(title, pin, canRemove, canBiometric, isLoading)
