package app.registration

class FlushCoroutine(private val store: CompetitionRegistrationViewModel) : suspend (mk.b_2) -> Unit {
    override suspend fun invoke(syntax: mk.b_2) {
        val localStore = store
        // Runs ResultHandlingCoroutine on this same view model, with the flag set to true.
        zd0.q_2.t(localStore, true, ResultHandlingCoroutine(localStore))
    }
}
