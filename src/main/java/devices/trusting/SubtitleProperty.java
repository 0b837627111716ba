/*
 * A Kotlin property reference to DeviceTrustingState.subtitle; get casts its argument to
 * DeviceTrustingState and returns the field, throwing ClassCastException for other types.
 */
package devices.trusting;

public final  class SubtitleProperty extends kotlin.jvm.internal.PropertyReference1Impl  {
    public static final  SubtitleProperty SUBTITLE= new SubtitleProperty(DeviceTrustingState.class, "subtitle",
            "getSubtitle()Lru/selvotec/core_utils/StringResource;");

    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return ((DeviceTrustingState) obj).subtitle;
    }


    public SubtitleProperty(Class owner, java.lang.String name, java.lang.String signature) {
        super(owner, name, signature, 0);
    }
}
