/*
 * Wraps the views of the PIN layout. inflate creates the layout and passes it to bind, which finds
 * each view by id and gives them to the constructor in field order. getRoot returns the
 * LinearLayout root that holds the other views.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.selvotec.R;
import ru.selvotec.core_views.view.pin.PinKeyboard;
import ru.selvotec.core_views.view.pin.PinView;

/**
 * View binding of the PIN screens' layout fragment_pin (creation and input).
 */
public final class PinBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final PinView pinView;
    public final CircularProgressIndicator progressIndicator;
    public final PinKeyboard pinKeyboard;

    public PinBinding(LinearLayout root, TextView titleText, TextView subtitleText, PinView pinView,
                      CircularProgressIndicator progressIndicator, PinKeyboard pinKeyboard) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pinView = pinView;
        this.progressIndicator = progressIndicator;
        this.pinKeyboard = pinKeyboard;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attach false returns the layout's own root rather than the parent, so bind
     * always receives the inflated layout's root.
     */
    public static PinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    public static PinBinding bind(View rootView) {
        // The root cast runs first, so a layout whose root is not a LinearLayout fails with
        // ClassCastException before any missing id is reported. The ids follow the order of the
        // constructor's parameters, title first and keyboard last.
        return new PinBinding((LinearLayout) rootView,
                BindingViews.require(rootView, R.id.tvPinTitle),
                BindingViews.require(rootView, R.id.tvPinSubtitle),
                BindingViews.require(rootView, R.id.pvPin),
                BindingViews.require(rootView, R.id.cpiPin),
                BindingViews.require(rootView, R.id.pkPin));
    }
}
