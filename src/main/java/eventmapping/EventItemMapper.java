package eventmapping;

/**
 * The statements mapper's item part: status and date. Built by FeatureComponent2.createApiGateway,
 * the statements gateway, as part of the mapper that its app.storage2.EventDao holds.
 */
public final class EventItemMapper {
    public final EventStatusMapper statusMapper;
    public final EventDateMapper dateMapper;

    public EventItemMapper(EventStatusMapper statusMapper, EventDateMapper dateMapper) {
        this.statusMapper = statusMapper;
        this.dateMapper = dateMapper;
    }
}
