/*
 * A one-argument lambda with two roles chosen by index. Indexes 0 to 3 are reducers that copy the
 * DeviceTrustingState held by a SimpleContext with a new LoadingState. Any other index treats the
 * argument as a Fragment and builds a FragmentDeviceTrustingBinding from its root view. The four
 * constants cover only the reducer roles, so binding needs an instance built with another index.
 * The binding path looks views up one at a time and stops at the first missing one.
 */
package devices.trusting;

import app.support.AppUtilsKt;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.context.SimpleContext;


import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;
import ru.selvotec.feature_devices_impl.presentation.trusting.LoadingState;

import ru.selvotec.feature_devices_impl.databinding.FragmentDeviceTrustingBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceTrustingStateReducer extends kotlin.jvm.internal.Lambda implements app.function.UnaryFunction {
    /**
     * Selects the behavior of reduce and invoke; fixed for the life of the instance.
     */
    public final int index;

    /**
     * Sets loadingState to APPROVING and keeps every other field.
     */
    public static final DeviceTrustingStateReducer APPROVING_REDUCER= new DeviceTrustingStateReducer(0);

    /**
     * Sets NONE, the same result as RESET_REDUCER.
     */
    public static final DeviceTrustingStateReducer NONE_REDUCER= new DeviceTrustingStateReducer(1);

    /**
     * Sets REJECTING.
     */
    public static final DeviceTrustingStateReducer REJECTING_REDUCER= new DeviceTrustingStateReducer(2);

    /**
     * Index 3 hits reduce's default branch, which sets NONE like NONE_REDUCER.
     */
    public static final DeviceTrustingStateReducer RESET_REDUCER= new DeviceTrustingStateReducer(3);

    public DeviceTrustingStateReducer(int i) {
        super(1);
        this.index = i;
    }

    /**
     * Reads the current state from simpleContext.state and returns DeviceTrustingState.copy with
     * only loadingState changed; a null context fails the parameter check first. Index 0 selects
     * APPROVING and index 2 REJECTING; index 1 and any other value select NONE.
     */
    public final DeviceTrustingState reduce(SimpleContext simpleContext) {
        switch (index) {
            case  0: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // The cast goes through Object; a state of another type throws ClassCastException
                // here.
                DeviceTrustingState state = (DeviceTrustingState) (Object)simpleContext.state;
                LoadingState dtsLoadingState = LoadingState.APPROVING;
                return DeviceTrustingState.copy(state,  dtsLoadingState);
            }

            case  1: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                DeviceTrustingState state = (DeviceTrustingState) (Object)simpleContext.state;
                LoadingState loadingState = LoadingState.NONE;
                return DeviceTrustingState.copy(state,  loadingState);
            }

            case  2: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                DeviceTrustingState state = (DeviceTrustingState) (Object)simpleContext.state;
                LoadingState loadingState = LoadingState.REJECTING;
                return DeviceTrustingState.copy(state, loadingState);
            }

            default: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                DeviceTrustingState state = (DeviceTrustingState) (Object)simpleContext.state;
                LoadingState loadingState = LoadingState.NONE;
                return DeviceTrustingState.copy(state,  loadingState);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 return a reduced state. Every other index falls through to the binding
        // code below, which expects a Fragment.
        switch (index) {
            case  0: { return this.reduce((SimpleContext)obj);}
            case  1:  {return this.reduce((SimpleContext)obj);}
            case  2:  {return this.reduce((SimpleContext)obj);}
            case  3:  {return this.reduce((SimpleContext)obj);}
        }
        Fragment fragment=(Fragment)obj;
        AppUtilsKt.checkNotNullParameter(fragment, "fragment");
        // requireView throws if the fragment has no view, before any lookup runs.
        View rootView = fragment.requireView();
        // Holds the ID of the view being looked up, reported if it is missing.
        int id = R.id.btn_device_trusting_approve;
        // Lookups run in a fixed order: approve, reject, device title and value, location title
        // and value, login date title and value, subtitle, title. id changes before each lookup,
        // so the exception below names the first view not found.
        View viewById = ViewBindings.findChildViewById(rootView, R.id.btn_device_trusting_approve);

        if (viewById != null) {
            SecondaryProgressButton btnApproveButton = (SecondaryProgressButton) viewById;
            id = R.id.btn_device_trusting_reject;
            View viewById2 = ViewBindings.findChildViewById(rootView, R.id.btn_device_trusting_reject);
            if (viewById2 != null) {
                FilledProgressButton btnRejectButton = (FilledProgressButton) viewById2;
                id = R.id.tv_device_trusting_device_title;
                // Title views are only checked for presence; they are not passed to the binding.
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_device_title)) != null) {
                    id = R.id.tv_device_trusting_device_value;
                    View viewById3 = ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_device_value);
                    if (viewById3 != null) {
                        TextView tvDeviceValueText = (TextView) viewById3;
                        id = R.id.tv_device_trusting_location_title;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_location_title)) != null) {
                            id = R.id.tv_device_trusting_location_value;
                            View viewById4 = ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_location_value);
                            if (viewById4 != null) {
                                TextView tvLocationValueText = (TextView) viewById4;
                                id = R.id.tv_device_trusting_login_date_title;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_login_date_title)) != null) {
                                    id = R.id.tv_device_trusting_login_date_value;
                                    View viewById5 = ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_login_date_value);
                                    if (viewById5 != null) {
                                        TextView tvLoginDateValueText = (TextView) viewById5;
                                        id = R.id.tv_device_trusting_subtitle;
                                        View viewById6 = ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_subtitle);
                                        if (viewById6 != null) {
                                            TextView tvSubtitleText = (TextView) viewById6;
                                            id = R.id.tv_device_trusting_title;
                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_trusting_title)) != null) {
                                                // Reached only when all ten views exist; the root
                                                // view is cast to ConstraintLayout, which throws
                                                // ClassCastException for any other layout type.
                                                return new FragmentDeviceTrustingBinding(
                                                        (ConstraintLayout) rootView,
                                                        btnApproveButton,
                                                        btnRejectButton,
                                                        tvDeviceValueText,
                                                        tvLocationValueText,
                                                        tvLoginDateValueText,
                                                        tvSubtitleText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the reject button is missing, id still holds btn_device_trusting_reject, and
        // the message ends with that view's resource name from getResourceName.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }
}
