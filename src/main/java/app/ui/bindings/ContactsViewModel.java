package app.ui.bindings;

import app.support.AppUtilsKt;

import app.identity2.ApiGateway;

import app.navigation.DeepLinkNavigator;

import app.settings.NavigatorHolder;

import contacts.ContactsWrapperModel;

import lazies.Lazies;

import kotlinx.coroutines.flow.StateFlow;

import repository.SyncRepository;

import app.company.model.ChannelViewModel;

import ru.selvotec.core.presentation.model.LoadingState;

import defaults.CacheDefaults;

public final class ContactsViewModel extends ChannelViewModel implements NavigatorHolder {
    public ContactsWrapperModel navigationState;
    public final StateFlow stateFlow;
    public final SyncRepository repository;
    public final DeepLinkNavigator deeplinkNavigator;

    public ContactsViewModel(ApiGateway repository, DeepLinkNavigator deeplinkNavigator) {
        // Only deeplinkNavigator is null-checked; repository is stored as given, and
        // navigationState starts null.
        AppUtilsKt.checkNotNullParameter(deeplinkNavigator, "deeplinkNavigator");
        this.repository = repository;
        this.deeplinkNavigator = deeplinkNavigator;
        // Starts with empty items and LoadingState.NONE until the loader runs. The loader is
        // created with a null continuation and serves only as the template its create copies from.
        this.stateFlow = Lazies.stateIn(this, new ContactsState(CacheDefaults.EMPTY_ITEMS, LoadingState.NONE), new ContactsLoadSuspend(this, null), 2);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.stateFlow;
    }
}
