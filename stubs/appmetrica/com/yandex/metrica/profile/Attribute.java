/*
 * Stand-in for the AppMetrica analytics SDK's profile attributes (see YandexMetrica): a custom
 * string attribute and the update that gives it a value.
 */
package com.yandex.metrica.profile;

public final class Attribute {
    private Attribute() {
    }

    public static StringAttribute customString(String key) {
        return new StringAttribute(key);
    }

    public static final class StringAttribute {
        private final String key;

        StringAttribute(String key) {
            this.key = key;
        }

        public UserProfileUpdate withValue(String value) {
            return new UserProfileUpdate(key, value);
        }
    }

    public static final class UserProfileUpdate {
        final String key;
        final String value;

        UserProfileUpdate(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
