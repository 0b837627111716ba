package app.mapper;

import ru.selvotec.core.data.entity.PositionRes;
import ru.selvotec.core_domain.model.PositionModel;

/**
 * Maps a position of the server onto the app's: a missing id or name becomes an empty string.
 */
public final class IconMapper {
    private IconMapper() {
    }

    public static PositionModel toPositionModel(PositionRes from) {
        String id = from.getId();
        String name = from.getName();
        return new PositionModel(id == null ? "" : id, name == null ? "" : name);
    }
}
