package company.mapping;

import combine.CombinedMapper;

/**
 * Maps the company settings response: its menu items through menuItemMapper (their icons through
 * its icon mapper, as companies.loadCompanySettings reads it), the companies through companyMapper.
 */
public final class CompanySettingsResponseMapper {
    public final CombinedMapper menuItemMapper;
    public final CompanyMapper companyMapper;

    public CompanySettingsResponseMapper(CombinedMapper menuItemMapper, CompanyMapper companyMapper) {
        this.menuItemMapper = menuItemMapper;
        this.companyMapper = companyMapper;
    }
}
