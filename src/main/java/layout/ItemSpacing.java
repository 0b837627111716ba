package layout;

/**
 * Spacing of a list item, such as Orientation's horizontal and vertical pair.
 */
public interface ItemSpacing {
}
