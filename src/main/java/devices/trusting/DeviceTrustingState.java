/*
 * Immutable state for the device trusting screen: subtitle, device name, login date, location and
 * loading state. copy makes a new state that differs only in loadingState. equals, hashCode and
 * toString cover all five fields.
 */
package devices.trusting;

import app.support.AppUtilsKt;

import com.google.android.gms.internal.measurement.h7_2;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_devices_impl.presentation.trusting.LoadingState;

public final    class DeviceTrustingState {
    public final StringResource subtitle;

    public final StringResource deviceName;

    public final String loginDate;

    public final String location;

    public final LoadingState loadingState;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeviceTrustingState)) {
            return false;
        } else {
            DeviceTrustingState state= (DeviceTrustingState) obj;
            if (!AppUtilsKt.equalsNullable(this.subtitle, state.subtitle)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.deviceName, state.deviceName)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.loginDate, state.loginDate)) {
                return false;
            } else if (!AppUtilsKt.equalsNullable(this.location, state.location)) {
                return false;
            } else if (this.loadingState == state.loadingState) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null subtitle contributes 0 before the multiply by 31. deviceName, loginDate and
        // location are then folded in through helper calls, and loadingState's hash is added last.
        return this.loadingState.hashCode() + (h7_2.c(this.location, h7_2.c(this.loginDate,
                (( org.spongycastle.crypto.digests.a_2.f(this.deviceName,  (this.subtitle == null ? 0 : this.subtitle.hashCode()) * 31, 31)) ) , 31), 31));
    }

    /**
     * Only location and loadingState are checked here, so subtitle, deviceName and loginDate may
     * be null.
     */
    public   DeviceTrustingState(StringResource subtitle, StringResource deviceName, String loginDate, String location, LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(location, "location");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
        this.subtitle = subtitle;
        this.deviceName = deviceName;
        this.loginDate = loginDate;
        this.location = location;
        this.loadingState = loadingState;
    }

    /**
     * Keeps the other four fields of original and swaps in loadingState.
     */
    public   static DeviceTrustingState copy(DeviceTrustingState original, LoadingState loadingState) {
        // A null original throws NullPointerException on this first field read.
        StringResource subtitle = original.subtitle;
        StringResource deviceName = original.deviceName;
        String loginDate = original.loginDate;
        String location = original.location;
        original.getClass();

        // A state built with a null subtitle, deviceName or loginDate fails these checks when
        // copied.
        AppUtilsKt.checkNotNullParameter(subtitle, "subtitle");
        AppUtilsKt.checkNotNullParameter(deviceName, "deviceName");
        AppUtilsKt.checkNotNullParameter(loginDate, "loginDate");
        AppUtilsKt.checkNotNullParameter(location, "location");
        AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");

        return new DeviceTrustingState(subtitle, deviceName, loginDate, location, loadingState);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        // Emits DeviceTrustingState( followed by each field as name=value, separated by commas,
        // and a closing parenthesis.
        return builder.append("DeviceTrustingState(subtitle=").append(this.subtitle).append(", deviceName=").append(this.deviceName)
                .append(", loginDate=").append(this.loginDate).append(", location=").append(this.location).append(", loadingState=").append(this.loadingState).append(')').toString();
    }
}
