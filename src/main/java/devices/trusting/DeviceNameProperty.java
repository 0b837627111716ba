/*
 * A Kotlin property reference to DeviceTrustingState.deviceName; get casts its argument to
 * DeviceTrustingState, so any other type throws ClassCastException.
 */
package devices.trusting;

public final  class DeviceNameProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final  DeviceNameProperty DEVICE_NAME= new DeviceNameProperty(DeviceTrustingState.class, "deviceName", "getDeviceName()Lru/selvotec/core_utils/StringResource;");


    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return ((DeviceTrustingState) obj).deviceName;
    }


    public DeviceNameProperty(Class owner, java.lang.String name, java.lang.String signature) {
        super(owner, name, signature, 0);
    }
}
