package app.home2

/**
 * An action on the main screen's view model, chosen by [kind]; it goes on from
 * valnenor.SignsActionInvoker's kinds, whose last one is 29. 0: too many requests, the
 * refresh that SignsActionInvoker's kinds 2, 6, ... 26 run.
 */
class HomeViewModelAction(
    private val viewModel: HomeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.refresh()
            else -> throw IllegalArgumentException("HomeViewModelAction has no kind $kind")
        }
    }
}
