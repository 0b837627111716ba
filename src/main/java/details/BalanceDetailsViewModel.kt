package details

/** The balance details screen's view model under the name that its fragment gives it. */
typealias BalanceDetailsViewModel = app.competition.loader.SyncRepository
