package eventformat;

/**
 * The statements gateway's formatter, held by its app.storage2.EventDao (built by
 * FeatureComponent2.createApiGateway).
 */
public final class EventFormatter {}
