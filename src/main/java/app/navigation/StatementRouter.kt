package app.navigation

/**
 * The statement details' way out. The screen routes: the view model posts its navigation as effects
 * (NavigatedTo*Event), which the screen's effect handler follows, so the router holds no state.
 */
class StatementRouter
