// Stand-in for Google Play services' Api.ApiOptions.NO_OPTIONS (under the code's name), which this
// build does not ship: the options of an API that takes none.
package gmsapi;

public final class ClientKeys {
    public static final ClientKey DEFAULT = new ClientKey();

    private ClientKeys() {
    }
}
