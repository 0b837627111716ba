package images;

import android.content.Context;

import source.ContextSource;

/**
 * The app's context for a screen's helpers under the name that hub 2's wiring builds it by (role 5:
 * the statement creation screen's image loading).
 */
public class ImageLoader extends ContextSource {
    public ImageLoader(Context context, int kind) {
        super(context, kind);
    }
}
