package mappers;

import ru.selvotec.core.data.entity.IconResp;
import ru.selvotec.core.domain.entity.IconModel;

/**
 * Maps the server's icon names onto the app's icons; kind names the screen's set (16: profile, 17: companies and lists, 26: the application module, 27: tasks).
 */
public final class IconMapper {
    public final int kind;

    public IconMapper(int kind) {
        this.kind = kind;
    }

    /** The server's icon as the app shows it: its address (the plain one when none is given) and whether it overlays. */
    public final IconModel map(IconResp icon) {
        return new IconModel(icon.getUrl() != null ? icon.getUrl() : icon.getNormal(), icon.getOverlay());
    }
}
