// Short name of kotlinx.coroutines.CoroutineScope, as the compiled suspend lambdas name their receiver.
package app.coroutines2

typealias d0_2 = kotlinx.coroutines.CoroutineScope
