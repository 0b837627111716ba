/*
 * Kotlin property reference to CompetitionFinishedState.image, shared as instance.
 */
package app.competition.finished;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ImageProperty extends PropertyReference1Impl {
    public static final ImageProperty instance = new ImageProperty(CompetitionFinishedState.class, "image", "getImage()I");

    @Override
    public final Object get(Object receiver) {
        // The int field is boxed on return. A receiver of any other type fails with
        // ClassCastException.
        return ((CompetitionFinishedState) receiver).image;
    }

    public ImageProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
