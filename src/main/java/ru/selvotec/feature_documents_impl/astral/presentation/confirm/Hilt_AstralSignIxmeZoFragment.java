package ru.selvotec.feature_documents_impl.astral.presentation.confirm;

import androidx.lifecycle.ViewModelProvider;

import app.ixmezo.IxmeZoFragment;

import c0.f_2;

/**
 * The injected base of the signing service's code screen (AstralSignIxmeZoFragment): it has nothing
 * to inject, and its view model comes by key from the host activity's view model factories.
 */
public abstract class Hilt_AstralSignIxmeZoFragment<T> extends IxmeZoFragment<T> {

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return f_2.I(this, super.getDefaultViewModelProviderFactory());
    }
}
