package app.ui.bindings

/** The one-off effect that [LaunchLambda] emits: the screen that collects it navigates on. */
object NavigationSignal
