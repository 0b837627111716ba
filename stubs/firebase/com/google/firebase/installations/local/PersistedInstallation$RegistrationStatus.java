// Stand-in for Firebase Installations' registration states (the SDK is not served here): the ones
// that the app's installation handlers (installations/) tell apart.
package com.google.firebase.installations.local;

public enum PersistedInstallation$RegistrationStatus {
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
