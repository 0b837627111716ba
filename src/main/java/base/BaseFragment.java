package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the app's bottom sheet dialogs (app.details.HiltFragmentBase): Material's bottom sheet
 * dialog fragment under the short member names that the generated base overrides and calls
 * (F onGetLayoutInflater, h getContext, y/z onAttach, E the library's "called" flag).
 */
public abstract class BaseFragment extends BottomSheetDialogFragment {
    /** Set by the attach callbacks, as the library's own "called" flag. */
    public boolean E;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return F(savedInstanceState);
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return h();
    }

    public Context h() {
        return super.getContext();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        y(activity);
    }

    public void y(Activity activity) {
        this.E = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        z(context);
    }

    public void z(Context context) {
        this.E = true;
    }
}
