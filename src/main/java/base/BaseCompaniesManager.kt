package base

import xs.CompaniesInteractor

/**
 * The base of the companies manager: the companies interactor that the application reads, and
 * execute, which runs one step of the manager in its caller's coroutine.
 */
abstract class BaseCompaniesManager : CompaniesInteractor {
    suspend fun <T> execute(block: suspend () -> T): T = block()
}
