package state

/** The withdrawal screen's banner: the server's message above the form (empty when it gives none). */
data class BannerState(val message: String)
