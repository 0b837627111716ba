/*
 * Field-less NewsNavigation value used through its one shared INSTANCE; it keeps Object's identity
 * equality.
 */
package newslist;

public final class NoNewsNavigation implements NewsNavigation {
    public static final NoNewsNavigation INSTANCE = new NoNewsNavigation();
}
