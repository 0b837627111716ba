/*
 * Stand-in for Firebase installations' token result codes (firebase-installations, which no
 * registry here serves).
 */
package com.google.firebase.installations.remote;

public final class TokenResult {
    public enum ResponseCode {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }
}
