/*
 * Two-argument fragment-result callback for PinCreateFragment. invoke takes a String key and a
 * Bundle, then hands them to onFragmentResult in swapped order. onFragmentResult null-checks both
 * and passes the fragment's view model, true and a new action to zd0.q_2.t. Index 0 passes
 * CheckPermissionContinuation(2, null), and any other index passes AddressFormState(2, null). The
 * contents of the key and the bundle are never read.
 */
package app.auth.pincreate;


import android.os.Bundle;

import ru.selvotec.feature_auth_impl.auth.presentation.pin.create.PinCreateFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PinCreateResultCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final PinCreateFragment fragment;

    public PinCreateResultCallback(PinCreateFragment pinCreateFragment, int i) {
	    super(2);
	    this.index = i;
        this.fragment = pinCreateFragment;
    }

    /**
     * The parameters come in (bundle, key) order, the reverse of invoke's; a null key or bundle
     * throws before the view model is fetched.
     */
    public final void onFragmentResult(Bundle bundle, String str) {
        int i = index;
        PinCreateFragment pinCreateFragment = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                PinCreateViewModel pinCreateViewModel = (PinCreateViewModel) pinCreateFragment.viewModel.getValue();
                pinCreateViewModel.getClass();
                zd0.q_2.t(pinCreateViewModel, true, new CheckPermissionContinuation(2, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
                PinCreateViewModel pinCreateViewModel2 = (PinCreateViewModel) pinCreateFragment.viewModel.getValue();
                pinCreateViewModel2.getClass();
                zd0.q_2.t(pinCreateViewModel2, true, new AddressFormState(2, null));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                String str = (String) obj;
                onFragmentResult((Bundle) obj2, str);
                return unit;
            }
            default: {
                String str = (String) obj;
                onFragmentResult((Bundle) obj2, str);
                return unit;
            }
        }
    }
}
