package eventmapping;

/**
 * The statements link part, over its action part; the statements gateway's EventDao also holds one
 * of its own. Built by FeatureComponent2.createApiGateway, the statements gateway, as part of the
 * mapper that its app.storage2.EventDao holds.
 */
public final class EventLinkMapper {
    public final EventActionMapper actionMapper;

    public EventLinkMapper(EventActionMapper actionMapper) {
        this.actionMapper = actionMapper;
    }
}
