package limits;

/**
 * The source of the user's limits that the limits and withdrawal screens read.
 */
public final class LimitsDataSource {
}
