package mappers;

/**
 * A mapper that hands part of its work to an inner mapper, which the wiring gives it (a currency,
 * coordinates or string mapper); its users cast the inner mapper to the kind they need.
 */
public final class MoneyMapper {
    public final Object mapper;

    public MoneyMapper(Object mapper) {
        this.mapper = mapper;
    }
}
