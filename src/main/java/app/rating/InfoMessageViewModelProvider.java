/*
 * Builds the info-message view model for its fragment. Kind 0 reads the "infoMessage" argument and
 * constructs the view model from the fragment's factory component. Any other kind returns a
 * LazyProvider wrapping a kind-0 provider, so construction waits until the view model is first
 * requested. Kind 0 fails if the factory hasn't been injected or the argument is missing.
 */
package app.rating;

import android.os.Parcelable;

import app.di2.AppComponent;
import app.di2.SwitchingProvider;
import app.di2.ComponentRefU;

import app.function.NullaryFunction;

import install.source.ContextHolder;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

import app.support.AppUtilsKt;

import app.company.model.LazyProvider;

public final class InfoMessageViewModelProvider extends Lambda implements NullaryFunction {
    public final int kind;
    public final InfoMessageFragment fragment;

    @Override // app.function.NullaryFunction
    public final Object invoke() {
        int currentKind = kind;
        InfoMessageFragment infoMessageFragment = fragment;
        switch (currentKind) {
            case 0:
                ComponentRefU factory = infoMessageFragment.viewModelFactory;
                // A factory that hasn't been injected ends in throwUninitialized naming
                // "viewModelAssistedFactory".
                if (factory != null) {
                    Parcelable parcelable = infoMessageFragment.requireArguments().getParcelable("infoMessage");
                    if (parcelable != null) {
                        SwitchingProvider provider;
                        // The session comes from the component's provideCardRepository, and app
                        // info comes from its contextHolderProvider.
                        return new InfoMessageViewModel((InfoMessageModel) parcelable, AppComponent.provideCardRepository((provider = factory.switchingProvider).component), (ContextHolder) provider.component.contextHolderProvider.get());
                    }
                    // A fragment started without an "infoMessage" argument fails here with
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("infoMessage must exist".toString());
                }
                AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                throw null;
            default:
                return new LazyProvider(new InfoMessageViewModelProvider(infoMessageFragment, 0));
        }
    }

    public InfoMessageViewModelProvider(InfoMessageFragment infoMessageFragment, int i) {
        super(0);
        kind = i;
        fragment = infoMessageFragment;
    }
}
