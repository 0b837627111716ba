/*
 * Read-only property reference to RateManagerUiState.shouldShowDissatisfactionForm, shared through
 * one static instance; get casts its receiver to RateManagerUiState, so any other type fails with
 * ClassCastException, and returns the flag boxed.
 */
package app.ratemanager.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DissatisfactionFormProperty extends PropertyReference1Impl {
    public static final DissatisfactionFormProperty SHOULD_SHOW_DISSATISFACTION_FORM_PROPERTY = new DissatisfactionFormProperty(RateManagerUiState.class, "shouldShowDissatisfactionForm", "getShouldShowDissatisfactionForm()Z");

    public DissatisfactionFormProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override // kotlin.jvm.internal.PropertyReference1Impl
    public final Object get(Object obj) {
        return Boolean.valueOf(((RateManagerUiState) obj).shouldShowDissatisfactionForm);
    }
}
