package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Short name of the library's Fragment, as the code calls it: a base class that hands its short
 * member names on to the real Fragment (B onCreateView, F onGetLayoutInflater, h getContext,
 * y/z onAttach, S/T/U/V the require* getters, f the activity, g the child fragment manager, field f the
 * arguments, field P the lifecycle, whose a adds an observer).
 */
public class f0_2 extends Fragment {
    /** Set by the attach callbacks, as the library's own "called" flag. */
    public boolean E;
    /** The arguments, kept in step with setArguments. */
    public Bundle f;
    /** The fragment's lifecycle, under the short name the code reads. */
    public final LifecycleHandle P = new LifecycleHandle(this);

    /** Hands the short name a (addObserver) on to the fragment's lifecycle. */
    public static final class LifecycleHandle {
        public final LifecycleOwner owner;

        public LifecycleHandle(LifecycleOwner owner) {
            this.owner = owner;
        }

        public void a(LifecycleObserver observer) {
            owner.getLifecycle().addObserver(observer);
        }
    }

    public f0_2() {
        super();
    }

    public f0_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.f = args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return B(inflater, container, savedInstanceState);
    }

    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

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

    public final FragmentActivity S() {
        return requireActivity();
    }

    public final Bundle T() {
        return requireArguments();
    }

    public final Context U() {
        return requireContext();
    }

    public final View V() {
        return requireView();
    }

    public final FragmentActivity f() {
        return getActivity();
    }

    public final FragmentManager g() {
        return getChildFragmentManager();
    }
}
