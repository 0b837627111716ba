/*
 * Property reference that reads infoMessage from an InfoMessageState; get casts its argument, so
 * any other type throws ClassCastException.
 */
package app.rating;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InfoMessagePropertyReference extends PropertyReference1Impl {
    public final Object get(Object obj) {
        return ((InfoMessageState) obj).infoMessage;
    }

    /**
     * Shared instance; the last string gives the getter name and JVM signature the reference
     * reports.
     */
    public static final InfoMessagePropertyReference infoMessageProperty = new InfoMessagePropertyReference(InfoMessageState.class, "infoMessage", "getInfoMessage()Lru/selvotec/core/presentation/model/InfoMessageModel;");

    public InfoMessagePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
