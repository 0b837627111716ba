package eventmapping;

/**
 * The statements mapper's group part, over its item part. Built by
 * FeatureComponent2.createApiGateway, the statements gateway, as part of the mapper that its
 * app.storage2.EventDao holds.
 */
public final class EventGroupMapper {
    public final EventItemMapper itemMapper;

    public EventGroupMapper(EventItemMapper itemMapper) {
        this.itemMapper = itemMapper;
    }
}
