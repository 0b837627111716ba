package placeholder;

/**
 * A map service that the orders screens can show their map with (DelegatingDataSource, which holds
 * it); where the device has none, the wiring hands DefaultPlaceholder instead.
 */
public interface DataSource {
}
