package app.home2

public class RefreshNoFlagCoroutine(
    private val viewModel: HomeViewModel,
    ) {

    public suspend fun run() {
        // Loads with false and leaves loadingState untouched.
        viewModel.loadCompanies(false)
    }
}
