package company.mapping;

import limits.DelayPolicy;

import mappers.MenuTypeMapper;

/**
 * Maps the server's companies for the settings response mapper: their menu types through the menu
 * type mapper; the delay policy (kind 3) times the company reloads.
 */
public final class CompanyMapper {
    public final MenuTypeMapper menuTypeMapper;
    public final DelayPolicy delayPolicy;

    public CompanyMapper(MenuTypeMapper menuTypeMapper, DelayPolicy delayPolicy) {
        this.menuTypeMapper = menuTypeMapper;
        this.delayPolicy = delayPolicy;
    }
}
