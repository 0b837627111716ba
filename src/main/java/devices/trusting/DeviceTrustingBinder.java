/*
 * A one-argument lambda bound to a DeviceTrustingFragment that writes one piece of state into that
 * fragment's views; its index, fixed at construction, decides which. invoke sends index 0 to the
 * two action buttons. Indexes 1 and 2 go through showResource, and any other index goes through
 * showText. Each path returns Unit.
 */
package devices.trusting;

import app.support.AppUtilsKt;

import kotlin.reflect.KProperty;

import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_devices_impl.presentation.trusting.DeviceTrustingFragment;
import ru.selvotec.feature_devices_impl.presentation.trusting.LoadingState;

import kotlin.Unit;

public final class DeviceTrustingBinder extends kotlin.jvm.internal.Lambda implements app.function.UnaryFunction {
    /**
     * 0 buttons, 1 subtitle, 2 device name, 3 login date, any other value location.
     */
    public final int index;

    public final DeviceTrustingFragment fragment;

    public DeviceTrustingBinder(DeviceTrustingFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * Index 3 writes the string to the login date view; any other index writes it to the location
     * view.
     */
    public final void showText(String it) {
        int index = this.index;
        DeviceTrustingFragment fragment = this.fragment;
        switch (index) {
            case 3: {
                AppUtilsKt.checkNotNullParameter(it, "it");
                KProperty[] delegatedProperties = DeviceTrustingFragment.delegatedProperties;

                fragment.getBinding().tvDeviceTrustingLoginDateValue.setText(it);
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(it, "it");
                KProperty[] delegatedProperties = DeviceTrustingFragment.delegatedProperties;

                fragment.getBinding().tvDeviceTrustingLocationValue.setText(it);
                return;
            }
        }
    }

    /**
     * The resource is resolved through StringResourceKt.resolve before it is set; index 1 targets
     * the subtitle view and any other index the device name view.
     */
    public final void showResource(StringResource resource) {
        int index = this.index;
        DeviceTrustingFragment fragment = this.fragment;
        switch (index) {
            case 1: {
                AppUtilsKt.checkNotNullParameter(resource, "it");
                KProperty[] delegatedProperties = DeviceTrustingFragment.delegatedProperties;

                fragment.getBinding().tvDeviceTrustingSubtitle.setText(StringResourceKt.resolve(fragment.U(), resource));
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(resource, "it");
                KProperty[] delegatedProperties = DeviceTrustingFragment.delegatedProperties;

                fragment.getBinding().tvDeviceTrustingDeviceValue.setText(StringResourceKt.resolve(fragment.U(), resource));
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                LoadingState state = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(state, "it");
                KProperty[] delegatedProperties = DeviceTrustingFragment.delegatedProperties;
                DeviceTrustingFragment fragment = this.fragment;

                SecondaryProgressButton approveButton = fragment.getBinding().btnDeviceTrustingApprove;
                LoadingState noneState = LoadingState.NONE;
                // Both buttons are clickable only in NONE, and each shows loading only for its own
                // action. Example: REJECTING makes both buttons unclickable, puts the reject
                // button in loading and leaves the approve button not loading.
                approveButton.setClickable(state == noneState);
                approveButton.setLoading(state == LoadingState.APPROVING);

                FilledProgressButton rejectButton = fragment.getBinding().btnDeviceTrustingReject;
                rejectButton.setClickable(state == noneState);
                rejectButton.setLoading(state == LoadingState.REJECTING);
                return unit;
            }
            // Indexes 2 and above reach the helpers' default branches where they apply: 2 sets the
            // device name, 3 the login date, and anything else the location.
            case  1:  showResource((StringResource) obj);return unit;
            case  2:  showResource((StringResource) obj);return unit;
            case  3:  showText((String) obj);return unit;
            default:  showText((String) obj);return unit;
        }
    }

}
