package mappers;

/**
 * Maps the server's icon names onto the app's icons; kind names the screen's set (16: profile, 17: companies and lists, 26: the application module, 27: tasks).
 */
public final class IconMapper {
    public final int kind;

    public IconMapper(int kind) {
        this.kind = kind;
    }
}
