package eventmapping;

/**
 * The statements mapper: icon, data utilities, title, date, group, binding and link parts. Built
 * by FeatureComponent2.createApiGateway, the statements gateway, as part of the mapper that its
 * app.storage2.EventDao holds.
 */
public final class EventMapper {
    public final EventIconMapper iconMapper;
    public final app.utils.DataUtils dataUtils;
    public final EventTitleMapper titleMapper;
    public final EventDateMapper dateMapper;
    public final EventGroupMapper groupMapper;
    public final app.mapping.EmptyBinding binding;
    public final EventLinkMapper linkMapper;

    public EventMapper(EventIconMapper iconMapper, app.utils.DataUtils dataUtils, EventTitleMapper titleMapper, EventDateMapper dateMapper, EventGroupMapper groupMapper, app.mapping.EmptyBinding binding, EventLinkMapper linkMapper) {
        this.iconMapper = iconMapper;
        this.dataUtils = dataUtils;
        this.titleMapper = titleMapper;
        this.dateMapper = dateMapper;
        this.groupMapper = groupMapper;
        this.binding = binding;
        this.linkMapper = linkMapper;
    }
}
