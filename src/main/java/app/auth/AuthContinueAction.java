/*
 * Zero-argument callback bound to an AuthFragment, whose variant picks the action. Variants 0 to 2
 * pass a new coroutine object for the fragment's PhoneAuthViewModel to zd0.q_2.t and return Unit.
 * Any higher variant builds and returns a ViewModelFactory instead.
 */
package app.auth;

import factory.ViewModelFactory;

import lambdas.FragmentLambda;

import ru.selvotec.feature_auth_impl.auth.presentation.auth.AuthFragment;

public final class AuthContinueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final AuthFragment fragment;

    public AuthContinueAction(AuthFragment fragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    /**
     * Variant 0 passes SendActionCoroutine, 1 passes EmitActionCoroutine, and any other value
     * passes HandlePhoneInputCoroutine bound to the view model. Each getClass() call throws if
     * getViewModel returned null, before anything is passed on.
     */
    public final void launchIntent() {
        AuthFragment authFragment = this.fragment;
        switch (this.variant) {
            case 0:
                PhoneAuthViewModel viewModel2 = authFragment.getViewModel();
                viewModel2.getClass();
                zd0.q_2.t(viewModel2, true, new SendActionCoroutine(2, null));
                return;
            case 1:
                PhoneAuthViewModel viewModel = authFragment.getViewModel();
                viewModel.getClass();
                zd0.q_2.t(viewModel, true, new EmitActionCoroutine(2, null));
                return;
            default:
                PhoneAuthViewModel viewModel3 = authFragment.getViewModel();
                viewModel3.getClass();
                zd0.q_2.t(viewModel3, true, new HandlePhoneInputCoroutine(viewModel3, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                launchIntent();
                return unit;
            case 1:
                launchIntent();
                return unit;
            case 2:
                launchIntent();
                return unit;
            // Reads the isAccountDeleted flag through fragment.T() and hands it, with the
            // fragment, to the FragmentLambda that the returned factory receives.
            default:
                AuthFragment fragment = this.fragment;
                boolean z = fragment.T().getBoolean("isAccountDeleted");
                FragmentLambda listener = new FragmentLambda(1, fragment, z);
                return new ViewModelFactory(listener);
        }
    }
}
