package app.migration

import app.splash.AuthRequested
import app.splash.PinCreateRequested
import app.splash.PinInputRequested

/** The splash view model under the name that its start logic (MigrationRunner) reads. */
typealias AuthViewModel = SplashViewModel

/** The splash effects under the names that MigrationRunner posts. */
typealias PinRequiredRoute = PinInputRequested
typealias PinNotSetRoute = PinCreateRequested
typealias NoPinRoute = AuthRequested
