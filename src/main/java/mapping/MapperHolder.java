package mapping;

/**
 * Holds one mapper of the home modules' mapper set (the menu bar's, the applications'), which the
 * modules' loader takes out by its type.
 */
public final class MapperHolder {
    public final Object mapper;

    public MapperHolder(Object mapper) {
        this.mapper = mapper;
    }
}
