/*
 * A Kotlin property reference to DeviceTrustingState.loginDate; get casts its argument to
 * DeviceTrustingState, so any other type throws ClassCastException.
 */
package devices.trusting;

public final  class LoginDateProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final  LoginDateProperty LOGIN_DATE= new LoginDateProperty(DeviceTrustingState.class, "loginDate", "getLoginDate()Ljava/lang/String;");


    @Override
    public final java.lang.Object get(java.lang.Object obj) {
        return ((DeviceTrustingState) obj).loginDate;
    }


    public LoginDateProperty(Class owner, java.lang.String name, java.lang.String signature) {
        super(owner, name, signature, 0);
    }
}
