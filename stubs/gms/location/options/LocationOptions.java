// Stand-in for Google Play services' Api descriptor (under the code's name), which this build does
// not ship: which Google API a client talks to, by its name.
package location.options;

public final class LocationOptions {
    public final String name;

    public LocationOptions(String name) {
        this.name = name;
    }
}
