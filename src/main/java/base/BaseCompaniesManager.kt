package base

import errormapping.ResponseAdapter
import xs.CompaniesInteractor

/**
 * The base of the companies manager: the companies interactor that the application reads, and
 * execute, which runs one step of the manager in its caller's coroutine.
 */
abstract class BaseCompaniesManager : CompaniesInteractor {
    /** Maps what a step throws where a caller takes the step's result (app.util2's company results). */
    @JvmField
    var errorHandler: ResponseAdapter? = null

    suspend fun <T> execute(block: suspend () -> T): T = block()
}
