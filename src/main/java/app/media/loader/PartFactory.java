package app.media.loader;

import android.content.Context;

/**
 * Builds the request parts of files that the app uploads, over the app's context; kind picks the
 * role (FeatureComponent2 makes kind 7 for the identification screens' photos and kind 6 for the
 * signed documents' files).
 */
public final class PartFactory {
    public final Context context;
    public final int kind;

    public PartFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
