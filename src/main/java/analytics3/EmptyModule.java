package analytics3;

/**
 * Adds no members of its own beyond implementing the analytics client contract (AnalyticsModule is
 * the other implementation).
 */
public final class EmptyModule implements app.analytics.client.AnalyticsClientManager {

}
