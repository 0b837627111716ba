package dispatchers

/**
 * The coroutine dispatchers that a view model is given, one class in several roles picked by
 * [role], as the wiring and the view model factories make it.
 */
class DispatcherProvider(@JvmField val role: Int)
