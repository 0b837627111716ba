package companies2

/** The company choice screen's one-off events (CompanySelected, NavigatedBack, ...). */
interface CompaniesEvent
