/*
 * Static wrappers over the platform's AudioAttributes.Builder: newBuilder starts one, setUsage and
 * setContentType pass their value on and return the builder so the calls chain, and build ends it.
 */
package notification;

import android.media.AudioAttributes;

/** The platform's AudioAttributes.Builder in the call form that the notification display uses. */
public final class AudioAttributesHelper {

    public static AudioAttributes.Builder newBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes build(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
