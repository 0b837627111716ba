/*
 * Component whose q never returns normally: it raises a cast error through TextHelpers or, if that
 * returns, a NullPointerException.
 */
package app.crypto2;

import androidx.camera.core.impl.f0_2;

import config.ConfigLoader;

import unnamed.TextHelpers;

public final class PlaceholderComponent extends f0_2 {
    public PlaceholderComponent(ConfigLoader config) {
        super(13);
    }

    @Override
    public final Object q(Object o) {
        TextHelpers.throwCastError(o);
        throw null;
    }
}
