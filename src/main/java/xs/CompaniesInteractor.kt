package xs

/**
 * The user's companies and the selected one, as the application reads them at its start.
 */
interface CompaniesInteractor
