package requisitemapping;

import mappers.IconMapper;
import app.mapping.PushSdkAdapter;

/**
 * Maps one requisite of the server's answers (the list and a created requisite) for the requisites
 * screens; built with its own dispatcher and icon handler.
 */
public final class RequisiteMapper {
    public final PushSdkAdapter dispatcher;
    public final IconMapper handler;

    public RequisiteMapper(PushSdkAdapter dispatcher, IconMapper handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }
}
