package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Short name of AndroidX's DialogFragment as the rating screen's generated base
 * (app.ratemanager.ui.HiltFragmentBase) extends it, its members under the names that the base
 * overrides and calls: A onCreate, D onDestroyView, F onGetLayoutInflater, h getContext, y and z
 * onAttach (of an activity, of a context), Y and Z the enter and exit transitions, T
 * requireArguments. E is the called flag that the platform's onAttach(Activity) sets; the base sets it
 * itself, as it leaves that call out.
 */
public abstract class u_2 extends DialogFragment {
    public boolean E;

    public u_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void A(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        A(savedInstanceState);
    }

    public void D() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        D();
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return F(savedInstanceState);
    }

    public Context h() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return h();
    }

    public void y(Activity activity) {
        E = true;
    }

    /** Where y sets E (the called flag), the platform's onAttach(Activity), which only sets that flag, runs. */
    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        E = false;
        y(activity);
        if (E) {
            super.onAttach(activity);
        }
    }

    public void z(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Context context) {
        z(context);
    }

    public final void Y(Object transition) {
        setEnterTransition(transition);
    }

    public final void Z(Object transition) {
        setExitTransition(transition);
    }

    public final Bundle T() {
        return requireArguments();
    }
}
