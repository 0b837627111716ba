package eventmapping;

/**
 * The statements mapper's date part. Built by FeatureComponent2.createApiGateway, the statements
 * gateway, as part of the mapper that its app.storage2.EventDao holds.
 */
public final class EventDateMapper {}
