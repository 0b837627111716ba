/*
 * View model for the contacts screen. It exposes a StateFlow of ContactsState built by
 * Lazies.stateIn, seeded with empty items and LoadingState.NONE, with ContactsLoadSuspend supplied
 * as its loader. onRestore reloads with REFRESHING, and NavigatorHolder returns the same flow.
 */
package app.ui.bindings;

import app.support.AppUtilsKt;

import app.identity2.ApiGateway;

import app.navigation.DeepLinkNavigator;

import app.settings.NavigatorHolder;

import contacts.ContactsWrapperModel;

import lazies.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import app.company.model.ChannelViewModel;

import ru.selvotec.core.presentation.model.LoadingState;

import app.collections.CacheDefaults;

import app.payment3.CoroutineFlowUtils;

public final class ContactsViewModel extends ChannelViewModel implements NavigatorHolder {
    public ContactsWrapperModel contacts;
    public final StateFlow stateFlow;
    public final ApiGateway repository;
    public final DeepLinkNavigator deeplinkNavigator;

    public ContactsViewModel(ApiGateway repository, DeepLinkNavigator deeplinkNavigator) {
        // Only deeplinkNavigator is null-checked; repository is stored as given, and
        // contacts starts null.
        AppUtilsKt.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.repository = repository;
        this.deeplinkNavigator = deeplinkNavigator;
        // The seed is CacheDefaults.EMPTY with NONE, which the fragment draws with the loading
        // layout, spinner and error text all hidden. The trailing 2 is passed to stateIn as given.
        this.stateFlow = Lazies.stateIn(this, new ContactsState(CacheDefaults.EMPTY, LoadingState.NONE), new ContactsLoadSuspend(this, null), 2);
    }

    /** A pull loads the contacts again, the list's spinner showing meanwhile. */
    public final void onRestore() {
        CoroutineFlowUtils.collectFromSource(this, true, new ConfirmCodeLambda(this, LoadingState.REFRESHING, null));
    }

    @Override
    public final StateFlow getNavigator() {
        // Returns the contacts state flow itself, not a separate navigation stream.
        return this.stateFlow;
    }
}
