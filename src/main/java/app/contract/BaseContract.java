package app.contract;

/**
 * Base of the marker contracts such as BadgeCountable; it has no members.
 */
public interface BaseContract {
}
