package app.messaging;

/**
 * What the crash reporter's settings request says about the app and the device: app id and
 * versions, where it was installed from, device model, OS versions and the installation.
 */
public final class LocationDataEvent {
    public final String googleAppId;
    public final Object buildVersion;
    public final Object displayVersion;
    public final Object instance;
    public final int source;
    public final String deviceModel;
    public final Object osBuildVersion;
    public final Object osDisplayVersion;
    public final Object installation;

    public LocationDataEvent(String googleAppId, String buildVersion, String displayVersion, String instance, int source,
            String deviceModel, String osBuildVersion, String osDisplayVersion, Object installation) {
        this.googleAppId = googleAppId;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.instance = instance;
        this.source = source;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installation = installation;
    }
}
