// Stand-in for Google Play services' GoogleApi.Settings (under the code's name), which this build
// does not ship: the default settings of a Google API client (its callbacks come on the main
// thread).
package gmsapi;

public final class Defaults {
    public static final Defaults SETTINGS = new Defaults();

    private Defaults() {
    }
}
