package combine;

import mappers.IconMapper;
import mappers.MenuTypeMapper;

/**
 * The company settings' menu item mapper: each menu item's icon through the icon mapper, its type
 * through the menu type mapper.
 */
public final class CombinedMapper {
    public final IconMapper iconMapper;
    public final MenuTypeMapper menuTypeMapper;

    public CombinedMapper(IconMapper iconMapper, MenuTypeMapper menuTypeMapper) {
        this.iconMapper = iconMapper;
        this.menuTypeMapper = menuTypeMapper;
    }
}
