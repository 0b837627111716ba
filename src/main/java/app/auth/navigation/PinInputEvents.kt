package app.auth.navigation

/** The PIN input screen's events under the names that its view model and steps use. */
typealias PinInputEvent = NavigationEvent

typealias PinInputEffect = NavigationEvent
