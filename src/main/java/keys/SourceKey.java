package keys;

/**
 * The key that an item source binds (domain.source.ItemSource.bind).
 */
public interface SourceKey {
}
