/*
 * One-argument callback for ContactsFragment, with behaviour chosen by its type tag. Tag 0 takes a
 * List and submits it to the fragment's adapter. Tag 1 takes a LoadingState and sets the loading
 * layout, the swipe-refresh spinner and the error text from it. Any other tag takes a ContactItem
 * and hands its link to the view model's deep-link navigator.
 */
package app.ui.bindings;

import app.support.AppUtilsKt;

import android.view.View;

import java.util.List;

import app.dispatch4.ExternalDispatchLambda;

import kotlin.reflect.KProperty;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_contacts.presentation.ContactsFragment;

import kotlin.Unit;

import contacts2.ContactItem;

import app.navigation.DeepLinkHandler;

import kotlin.jvm.internal.Lambda;

import app.function.UnaryFunction;

public final class ContactsStateHandler extends Lambda implements UnaryFunction {
    public final int type;
    public final ContactsFragment fragment;

    public ContactsStateHandler(ContactsFragment contactsFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = contactsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        ContactsFragment contactsFragment = this.fragment;
        switch (type) {
            case 0:
                // The argument must match the tag: a List for 0, a LoadingState for 1, or a
                // ContactItem otherwise. A mismatch throws ClassCastException, and null fails the
                // following check.
                List list = (List) obj;
                AppUtilsKt.checkNotNullParameter(list, "it");
                contactsFragment.adapter.submitList(list);
                return unit;
            case 1:
                LoadingState state = (LoadingState) obj;
                AppUtilsKt.checkNotNullParameter(state, "it");
                KProperty[] propertyRefArr = ContactsFragment.bindingProperties;
                View view = contactsFragment.getBinding20().loadingLayout.rootView;
                AppUtilsKt.requireNotNullNamed(view, "getRoot(...)");
                // 0 is View.VISIBLE and 8 is View.GONE, so the full loading layout appears only
                // for LOADING.
                view.setVisibility(state == LoadingState.LOADING ? 0 : 8);
                // Only REFRESHING turns the pull-to-refresh spinner on, so during a refresh the
                // loading layout stays gone.
                contactsFragment.getBinding20().swipeRefresh.setRefreshing(state == LoadingState.REFRESHING);
                View tvContactsError = contactsFragment.getBinding20().tvContactsError;
                AppUtilsKt.requireNotNullNamed(tvContactsError, "tvContactsError");
                // The error text shows only for ERROR; NONE, LOADING and REFRESHING all hide it.
                tvContactsError.setVisibility(state == LoadingState.ERROR ? 0 : 8);
                return unit;
            default:
                ContactItem item = (ContactItem) obj;
                AppUtilsKt.checkNotNullParameter(item, "it");
                // The view model is read through the fragment's viewModel holder each time an item
                // is handled.
                ContactsViewModel contactsViewModel = (ContactsViewModel) contactsFragment.viewModel.getValue();
                contactsViewModel.getClass();
                // The callback, tagged 24, captures the view model and is passed to handleDeepLink
                // together with the item's link.
                ExternalDispatchLambda dispatchLambda = new ExternalDispatchLambda(24, contactsViewModel);
                ((DeepLinkHandler) contactsViewModel.deeplinkNavigator).handleDeepLink(item.link, dispatchLambda);
                return unit;
        }
    }
}
