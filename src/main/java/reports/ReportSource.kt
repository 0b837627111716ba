package reports

/**
 * A source of the reports that the statements feature shows.
 */
interface ReportSource
