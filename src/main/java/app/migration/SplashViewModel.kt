package app.migration

import app.company.model.ChannelViewModel
import app.splash.SplashEffect
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import pin.AuthViewModel as PinAuth
import ru.selvotec.core.data.security.Pinkman

/**
 * The splash screen's view model: once made, it runs the pending migrations and then posts the
 * screen to open next (MigrationRunner). It has no state of its own.
 */
class SplashViewModel(
    val keyFileStorage: Migrations,
    val authInteractor: PinAccess,
) : ChannelViewModel(), ContainerHost<Unit, SplashEffect> {

    /** The migrations that the start runs. */
    class Migrations(val migrations: List<Migration>)

    /** Where the start reads the stored PIN (authRepo's pinStore) and whether one is set. */
    class PinAccess(val authRepo: PinAuth, val pinSecurity: Pinkman)

    override val container: Container<Unit, SplashEffect> = container(Unit) {
        MigrationRunner(this@SplashViewModel).run()
    }
}
