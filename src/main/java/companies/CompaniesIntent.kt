package companies

import companies3.CompanyItem

/** What the company choice screen asks its view model (CompaniesViewModel.submit). */
sealed class CompaniesIntent {
    /** A company of the list tapped: it becomes the current company. */
    data class EditCustomer(val item: CompanyItem) : CompaniesIntent()

    /** Pull to refresh: the list is loaded again from the server. */
    object Refresh : CompaniesIntent()

    /** Back pressed: the screen closes only when a company is already chosen. */
    object BackPressed : CompaniesIntent()
}
