// Stand-in for Google Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE (under the code's name),
// which this build does not ship: the version of the client library that the app is built with.
package playservices;

public final class PlayServicesConstants {
    public static final int versionCode = 12451000;

    private PlayServicesConstants() {
    }
}
