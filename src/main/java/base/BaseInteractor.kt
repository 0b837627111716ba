package base

import app.data.BaseRepository

/**
 * Base of the interactors: each operation runs through [execute], which hands back its value as
 * Success or what it threw as Failure, mapped by the error handler that the wiring sets.
 */
abstract class BaseInteractor : BaseRepository()
