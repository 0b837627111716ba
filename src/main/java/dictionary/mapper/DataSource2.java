package dictionary.mapper;

/**
 * A mapper from one model to another; its implementations carry the map methods.
 */
public interface DataSource2 {
}
