/*
 * Supplies the passport fragment's no-argument callbacks; label chooses which one. Label 0 leaves
 * the identification flow. Label 1 builds the view model from the fragment's arguments and
 * injected factory. Any other label wraps a label-1 factory in a LazyProvider, so the view model
 * is not built until the provider asks for it.
 */
package identification.passport;

import app.support.AppUtilsKt;

import app.di2.ComponentRef;
import app.di2.FeatureComponent2;

import app.company.model.LazyProvider;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import kotlin.Unit;

import ru.selvotec.R;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.passport.IdentificationPassportFragment;

import app.navigation2.NavigationUtils;

import limits.LimitsDataSource;
import sources.WithdrawalConfigSource;

public final class PassportViewModelFactory extends Lambda implements NullaryFunction {
    // selects which fragment callback this instance implements
    public final int label;
    public final IdentificationPassportFragment fragment;

    public PassportViewModelFactory(IdentificationPassportFragment fragment, int label) {
        super(0);
        this.label = label;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int label = this.label;
        IdentificationPassportFragment fragment = this.fragment;
        switch (label) {
            case 0:
                {
                    // Passing true pops user_identification_flow itself as well as the
                    // destinations above it.
                    fragment.findNavController().popBackStack(R.id.user_identification_flow, true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComponentRef assistedFactory = fragment.viewModelAssistedFactory;
                    // viewModelAssistedFactory must be injected before the view model is first
                    // requested; otherwise throwUninitialized is called and the throw ends here.
                    if (assistedFactory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    Object paramsObject = NavigationUtils.getParcelableCompat(fragment.requireArguments(), "identificationParams", IdentificationParams.class);
                    // The fragment must be opened with an identificationParams parcelable in its
                    // arguments. Without one the view model cannot be built, and an
                    // IllegalStateException is thrown.
                    if (paramsObject == null) {
                        throw new IllegalStateException("Parcelable with key identificationParams must exist".toString());
                    }
                    IdentificationParams params = (IdentificationParams) paramsObject;
                    // The router comes from the component's routerProvider. The limits source and
                    // the step resolver are new instances each time a view model is built.
                    return new IdentificationPassportViewModel(new LimitsDataSource(), FeatureComponent2.createHttpClientWrapper(assistedFactory.component.routerProvider), params, new WithdrawalConfigSource());
                }
            default:
                {
                    PassportViewModelFactory factory = new PassportViewModelFactory(fragment, 1);
                    return new LazyProvider(factory);
                }
        }
    }
}
