package company.mapping;

/**
 * Makes the company settings models for the settings mapper of the companies' data source; the
 * wiring gives each data source its own.
 */
public final class CompanySettingsFactory {
}
