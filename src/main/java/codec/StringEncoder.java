package codec;

/**
 * The home screen's balance module mapper (the third of the home modules' mappers, inside a
 * mappers.MoneyMapper): the balance module's data as the home screen shows it. It holds nothing;
 * the module loader maps the balance fields itself.
 */
public final class StringEncoder {
    public StringEncoder() {
    }
}
