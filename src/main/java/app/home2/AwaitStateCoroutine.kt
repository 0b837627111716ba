package app.home2

public class AwaitStateCoroutine(
    private val viewModel: HomeViewModel,
    ) {

    public suspend fun run() {
        // Waits for identify() to return; nothing is read from it.
        this.viewModel.analyticsIdentityManager.identify()
    }
}
