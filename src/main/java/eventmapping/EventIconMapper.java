package eventmapping;

/**
 * The statements mapper's icon part, over the icon mapper of kind 18. Built by
 * FeatureComponent2.createApiGateway, the statements gateway, as part of the mapper that its
 * app.storage2.EventDao holds.
 */
public final class EventIconMapper {
    public final mappers.IconMapper iconMapper;

    public EventIconMapper(mappers.IconMapper iconMapper) {
        this.iconMapper = iconMapper;
    }
}
