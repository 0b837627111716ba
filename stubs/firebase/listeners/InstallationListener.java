// Stand-in for Firebase Installations' listener of a pending id or token request (the SDK is not
// served here): it gets the installation id, or the error that ended the request.
package listeners;

public interface InstallationListener {
    void onId(String fid);

    void onError(Exception e);
}
