package company.mapping;

/**
 * Maps a company's settings for the companies' data source, making its models through the
 * settings factory.
 */
public final class CompanySettingsMapper {
    public final CompanySettingsFactory settingsFactory;

    public CompanySettingsMapper(CompanySettingsFactory settingsFactory) {
        this.settingsFactory = settingsFactory;
    }
}
