/*
 * The navigator's start sync: runs the repository sync with bypass off.
 */
package app.documents3

import app.context.StateResolver

suspend fun syncSuspendBlock(repository: SyncRepository, context: StateResolver) {
    repository.runSync(context, false)
}
