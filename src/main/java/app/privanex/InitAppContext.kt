/*
 * Passes the 3DS version label produced by check3dsFlow into the remote toggle session through
 * ActionReducer.
 */
package app.privanex

import android.app.Application
import app.auth.pincreate.ActionReducer
import toggles.remote.RemoteToggleProvider

suspend fun initAppContext(presenter: PaymentPresenter, source: String) {
    val app = presenter.getApplication<Application>()
    val repo = RemoteToggleProvider.get(app)
    repo.updateSession(ActionReducer(source, 25))
}
