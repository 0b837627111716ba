/*
 * Base screen that inflates the layout whose id its subclass passes in and hides the keyboard in D
 * while a view exists. Once the view is created it starts an effect observer on the view's
 * lifecycle scope. navController picks the nested nav host's controller when there is one, else
 * this fragment's own. Subclasses supply the ChannelViewModel through getViewModel.
 */
package app.company.model;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.navigation2.NavigationUtils;

import androidx.navigation.NavController;

import q5.CollectionsKt;

import ru.selvotec.R;

import w8.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class LayoutFragment extends BaseFragment {
    public final int layoutId;

    public LayoutFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void D() {
        super.D();
        // G is null when there is no view, so the keyboard is hidden only while a view is present.
        View view = this.G;
        if (view != null) {
            CollectionsKt.hideKeyboard(view);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Collection is tied to the view's lifecycleScope, so it is cancelled when the view is destroyed.
        CollectionsKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null, new ObserveEventsLambda(this, null), 3);
    }

    /**
     * Abstract, so each concrete screen supplies its own ChannelViewModel.
     */
    public abstract ChannelViewModel getViewModel();

    // Prefers the nested navigation host when this fragment contains one.
    public final NavController navController() {
        // If l() has no fragment with id nav_host_fragment, the controller is found from this
        // fragment itself.
        Fragment fragment = l().findFragmentById(R.id.nav_host_fragment);
        return fragment != null ? NavigationUtils.findNavController(fragment) : NavigationUtils.findNavController(this);
    }
}
