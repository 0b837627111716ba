package color;

/** The notification colour that stands for "none set" (a meta value of 0). */
public final class ColorDefaults {
    public static final Integer DEFAULT = 0;
}
