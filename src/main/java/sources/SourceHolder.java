package sources;

/**
 * One source or mapper that the wiring hands on inside another: the home menu bar's item mapper
 * (holding the icon mapper) and the signing's Astral token source (holding AstralTokenApi). Its
 * readers cast the held value to the kind they need.
 */
public final class SourceHolder {
    public final Object source;

    public SourceHolder(Object source) {
        this.source = source;
    }
}
