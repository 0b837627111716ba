/*
 * A Kotlin property reference to DeviceTrustingState.location; get casts its argument to
 * DeviceTrustingState, so any other type throws ClassCastException.
 */
package devices.trusting;

public final  class LocationProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final  LocationProperty LOCATION= new LocationProperty(DeviceTrustingState.class, "location", "getLocation()Ljava/lang/String;");


    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return ((DeviceTrustingState) obj).location;
    }


    public LocationProperty(Class owner, java.lang.String name, java.lang.String signature) {
        super(owner, name, signature, 0);
    }
}
