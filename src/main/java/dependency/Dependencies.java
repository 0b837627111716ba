/*
 * Builds the one shared Dependencies instance when the class loads. Any factory or looper the
 * Builder left null is filled with a new MultiTypeFactory or the main-thread Looper, and the
 * factory is exposed as component.
 */
package dependency;

import android.os.Looper;

import app.media.loader.MultiTypeFactory;

import builder.Builder;

public final class Dependencies {

    public static final Dependencies INSTANCE;
    public final MultiTypeFactory component;

    static {
        Builder builder = new Builder(12, 0);
        if (builder.factory == null) {
            builder.factory = new MultiTypeFactory(9);
        }
        if (builder.looper == null) {
            builder.looper = Looper.getMainLooper();
        }
        INSTANCE = new Dependencies((MultiTypeFactory) builder.factory, (Looper) builder.looper);
    }

    public Dependencies(MultiTypeFactory component, Looper looper) {
        this.component = component;
    }
}
