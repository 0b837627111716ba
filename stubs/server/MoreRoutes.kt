/*
 * Server stand-in: the calls of the "more" pages, dictionaries, profile and support.
 */
package stubs.server

internal fun StubServer.moreRoutes() {
}
