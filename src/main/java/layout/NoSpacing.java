package layout;

/**
 * No spacing of its own: a decoration gives such an item the default offsets.
 */
public final class NoSpacing implements ItemSpacing {
    public static final NoSpacing INSTANCE = new NoSpacing();

    private NoSpacing() {
    }

    @Override
    public String toString() {
        return "NoSpacing";
    }
}
