package app.di2;

/**
 * The app's server setting: the base URLs that the wiring gives Retrofit. The system property
 * stub.server.url (left by the server stand-in, stubs/server) points them at that server, keeping
 * each URL's own path; without it each URL stays as the wiring gives it.
 */
public final class ServerSettings {
    private ServerSettings() {
    }

    public static String baseUrl(String given) {
        String server = System.getProperty("stub.server.url");
        if (server == null || server.isEmpty()) {
            return given;
        }
        int host = given.indexOf("://");
        int path = host < 0 ? -1 : given.indexOf('/', host + 3);
        String rest = path < 0 ? "/" : given.substring(path);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
