package companyflow

import androidx.lifecycle.ViewModel
import app.appset.EventDispatcher

/**
 * The activity's side of the company choice: the company choice (CompaniesFragment) launches
 * [CompanySelectionTask] on it once a company is chosen, and the main screen hears of each choice
 * from it. No arguments: the activity's default factory makes it.
 */
class CompanySelectionViewModel : ViewModel() {
    /** Each company chosen, for the main screen, which shows the chosen company's menu and home. */
    val companySelected: EventDispatcher<Unit> = EventDispatcher()
}
