// Other name of kotlinx.coroutines.CoroutineScope.
package app.coroutines2

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
