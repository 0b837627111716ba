package app.competition

import app.payment3.collectFromSource

/** Toolbar arrow and system back of the conditions screen: tracked, then back. */
fun CompetitionConditionsViewModel.onBackPressed() {
    collectFromSource(true) { CloseTapHandler(this@onBackPressed)(this) }
}
