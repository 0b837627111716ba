package app.splash

/** What the splash screen does once the start state is known: the screen it opens next. */
sealed interface SplashEffect

/** A PIN is set: the PIN input screen. */
object PinInputRequested : SplashEffect

/** Signed in without a PIN: the PIN creation screen. */
object PinCreateRequested : SplashEffect

/** Not signed in: the sign-in screen. */
object AuthRequested : SplashEffect
