/*
 * Drives a notification list: the list itself, loading and empty flags, an open event carrying the
 * chosen Notification and a Boolean error event. Unlike the services and order trouble view
 * models, its constructor ends by passing a LoadNotificationsCoroutine built with this view model
 * and true.
 */
package ru.selvotec.features.notifications.list.presentation;

import app.client.core.navigation.router.AppRouter;
import app.client.core.presentation.BaseViewModel;
import app.client.core.state.ViewState;
import app.client.features.notifications.list.domain.interactor.NotificationsInteractor;
import app.client.features.notifications.list.presentation.LoadNotificationsCoroutine;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.selvotec.features.notifications.list.domain.entity.Notification;

public final class NotificationsViewModel extends BaseViewModel<ViewState> {
    public final BaseViewModel.StateLiveData<List<Notification>> notifications;
    public final BaseViewModel.EventLiveData<Notification> openEvents;
    public final BaseViewModel.StateLiveData<Boolean> isLoading;
    public final BaseViewModel.StateLiveData<Boolean> isEmpty;
    public final BaseViewModel.EventLiveData<Boolean> errorEvents;
    public final NotificationsInteractor interactor;
    /**
     * Defaults to false, and nothing in this class sets it.
     */
    public boolean isLoaded;

    public NotificationsViewModel(NotificationsInteractor notificationsInteractor, AppRouter pinkman) {
        super(pinkman);
        Intrinsics.checkNotNullParameter(notificationsInteractor, "notificationsInteractor");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        this.interactor = notificationsInteractor;
        this.notifications = new BaseViewModel.StateLiveData(null, 1);
        this.openEvents = new BaseViewModel.EventLiveData(null, 1);
        this.isLoading = new BaseViewModel.StateLiveData(null, 1);
        this.isEmpty = new BaseViewModel.StateLiveData(null, 1);
        this.errorEvents = new BaseViewModel.EventLiveData(null, 1);
        // Placed last so that every LiveData field is already assigned when the
        // LoadNotificationsCoroutine receiving this is created. The profile edit view models pass
        // false in the same position, where this one passes true.
        g.a.a.a.y0.m.j1.c.m0(g1.i.b.d.F(this), null, null, new LoadNotificationsCoroutine(this, true, null), 3, null);
    }
}
