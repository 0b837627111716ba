package app.company.model

import flags.RefreshFlags

/** Marks whether the documents still wait for a sync ([RefreshFlags.pending]); a finished sync passes false. */
object SyncWaiter {
    @JvmStatic
    fun wait(pending: Boolean) {
        RefreshFlags.pending = pending
    }
}
