// Stand-in for Firebase Installations' stored entry (the SDK is not served here): the installation
// id, its registration state and its auth token with the token's creation time and lifetime (s).
package storage;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class InstallationEntry {
    public final String fid;
    public final PersistedInstallation$RegistrationStatus registrationStatus;
    public final String authToken;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationEntry(String fid, PersistedInstallation$RegistrationStatus registrationStatus,
            String authToken, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }
}
