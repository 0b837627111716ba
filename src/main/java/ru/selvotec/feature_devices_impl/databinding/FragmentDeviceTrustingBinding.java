/*
 * Holds the device trust screen's views under a ConstraintLayout root: approve and reject progress
 * buttons, text views for the device, location and login date values, and a subtitle. bind checks
 * ten ids through require and keeps seven views, counting the root. inflate builds the layout and
 * delegates to bind. The public constructor also accepts views supplied directly, without checks.
 */
package ru.selvotec.feature_devices_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.selvotec.R;
import ru.selvotec.core.view.FilledProgressButton;
import ru.selvotec.core.view.SecondaryProgressButton;

/**
 * View binding of the device trust screen's layout fragment_device_trusting. The title views are
 * required in the layout but not kept.
 */
public final class FragmentDeviceTrustingBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * The two buttons use different core view types, Secondary for approve and Filled for reject.
     * Each must match its layout entry, or the cast in bind throws.
     */
    public final SecondaryProgressButton btnDeviceTrustingApprove;
    public final FilledProgressButton btnDeviceTrustingReject;
    public final TextView tvDeviceTrustingDeviceValue;
    public final TextView tvDeviceTrustingLocationValue;
    public final TextView tvDeviceTrustingLoginDateValue;
    public final TextView tvDeviceTrustingSubtitle;

    public FragmentDeviceTrustingBinding(ConstraintLayout root, SecondaryProgressButton btnDeviceTrustingApprove,
                                         FilledProgressButton btnDeviceTrustingReject, TextView tvDeviceTrustingDeviceValue,
                                         TextView tvDeviceTrustingLocationValue, TextView tvDeviceTrustingLoginDateValue,
                                         TextView tvDeviceTrustingSubtitle) {
        this.root = root;
        this.btnDeviceTrustingApprove = btnDeviceTrustingApprove;
        this.btnDeviceTrustingReject = btnDeviceTrustingReject;
        this.tvDeviceTrustingDeviceValue = tvDeviceTrustingDeviceValue;
        this.tvDeviceTrustingLocationValue = tvDeviceTrustingLocationValue;
        this.tvDeviceTrustingLoginDateValue = tvDeviceTrustingLoginDateValue;
        this.tvDeviceTrustingSubtitle = tvDeviceTrustingSubtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentDeviceTrustingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_device_trusting, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    public static FragmentDeviceTrustingBinding bind(View rootView) {
        // Checks run in this order, buttons first and the screen title last. When several ids are
        // absent, the exception names the earliest one in this list.
        SecondaryProgressButton approve = require(rootView, R.id.btn_device_trusting_approve);
        FilledProgressButton reject = require(rootView, R.id.btn_device_trusting_reject);
        // The result is discarded, so a layout lacking this label still fails bind even though no
        // field refers to it.
        require(rootView, R.id.tv_device_trusting_device_title);
        TextView deviceValue = require(rootView, R.id.tv_device_trusting_device_value);
        require(rootView, R.id.tv_device_trusting_location_title);
        TextView locationValue = require(rootView, R.id.tv_device_trusting_location_value);
        require(rootView, R.id.tv_device_trusting_login_date_title);
        TextView loginDateValue = require(rootView, R.id.tv_device_trusting_login_date_value);
        TextView subtitle = require(rootView, R.id.tv_device_trusting_subtitle);
        require(rootView, R.id.tv_device_trusting_title);
        // Reached only after all ten checks have passed. The root cast throws ClassCastException
        // if the layout's outermost view is not a ConstraintLayout.
        return new FragmentDeviceTrustingBinding((ConstraintLayout) rootView, approve, reject, deviceValue,
                locationValue, loginDateValue, subtitle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View rootView, int id) {
        // findViewById searches the root and all its descendants, so an id carried by the root
        // itself also counts as found.
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
