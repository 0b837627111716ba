package codec;

/**
 * The home screen's banner list module mapper (the fifth of the home modules' mappers): the
 * banners with their content, link and delay. It holds nothing; the module loader maps the
 * banners itself.
 */
public final class DateFormatter {
    public DateFormatter() {
    }
}
