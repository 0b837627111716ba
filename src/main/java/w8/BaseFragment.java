package w8;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The base of the sheets that app.company.model.LayoutFragment builds on (the replenishment
 * sources, ticket topics, legal forms, order details, referrals filter and requisites pop-up): a
 * bottom sheet fragment, its members under the short names that its subclasses call and override:
 * D onDestroyView, G the fragment's view (null while it has none), l the child fragment manager,
 * n getString, S requireActivity, T requireArguments, U requireContext.
 */
public abstract class BaseFragment extends BottomSheetDialogFragment {
    public View G;

    public BaseFragment() {
        super();
        // G follows the view's lifecycle: set once the view is created, cleared once it is destroyed.
        getViewLifecycleOwnerLiveData().observeForever(owner -> G = owner != null ? getView() : null);
    }

    public void D() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        D();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    public final String n(int resId) {
        return getString(resId);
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
}
