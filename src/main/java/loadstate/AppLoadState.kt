package loadstate

/** Where the load of one thing stands: not asked yet, under way, loaded ([value]), or failed. */
sealed class AppLoadState<out T> {
    object Idle : AppLoadState<Nothing>()

    object Loading : AppLoadState<Nothing>()

    class Success<T>(val value: T) : AppLoadState<T>()

    class Failure : AppLoadState<Nothing>()
}
