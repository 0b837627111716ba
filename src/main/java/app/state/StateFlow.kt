// Other name of kotlinx.coroutines.flow.StateFlow.
package app.state

typealias StateFlow<T> = kotlinx.coroutines.flow.StateFlow<T>
