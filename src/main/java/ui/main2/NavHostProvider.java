/*
 * Resolves a NavController for MainFragment each time it is invoked, without caching. Type 0 looks
 * up the nav host in the fragment's own child fragment manager. Any other type uses the
 * activity-level host through requireActivity, so it needs the fragment attached. Both paths fail
 * through checkNotNull if the host fragment is not found.
 */
package ui.main2;


import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import androidx.navigation.NavController;

import app.navigation2.NavigationUtils;

import ru.selvotec.R;
import ru.selvotec.features.main.presentation.MainFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backs several lambdas. Type 1 builds a pipeline from the fragment's context (it stands
 * in ExternalNavHostProvider), and every
 * other type returns a NavController.
 */
public final class NavHostProvider extends Lambda implements NullaryFunction {
    public final int type;
    public final MainFragment fragment;

    public NavHostProvider(MainFragment fragment, int i) {
        super(0);
        this.type = i;
        this.fragment = fragment;
    }

    public final NavController findNavController() {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                // Container id must match the nav host inside MainFragment's layout, or the lookup
                // returns null and checkNotNull throws.
                Fragment findFragmentById = ((MainFragment) obj).getChildFragmentManager().findFragmentById(R.id.fragment_main__nav_host_container);
                Intrinsics.checkNotNull(findFragmentById);
                return NavigationUtils.findNavController(findFragmentById);
            default:
                Fragment findFragmentById2 = ((MainFragment) obj).requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
                Intrinsics.checkNotNull(findFragmentById2);
                return NavigationUtils.findNavController(findFragmentById2);
        }
    }

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        int i = this.type;
        Object obj = this.fragment;
        switch (i) {
            case 0:
                return findNavController();
            default:
                return findNavController();
        }
    }
}
