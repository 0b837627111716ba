/*
 * Loads one notification, then marks it read, publishing the notification and a loading flag for
 * the screen. Both calls run one after another in a single coroutine on viewModelScope, so the
 * mark-read request starts only after the load is handled. The loading flag is cleared only after
 * both results have gone through handleResult.
 */
package ru.selvotec.features.notifications.details.presentation

import androidx.lifecycle.viewModelScope
import app.main.core.data.pinkman.Pinkman
import app.main.core.domain.BaseInteractor
import app.main.core.presentation.BaseViewModel
import app.main.features.notifications.list.domain.interactor.NotificationsInteractor
import kotlinx.coroutines.launch
import ru.selvotec.features.notifications.list.domain.entity.Notification

class NotificationDetailsViewModel(
    val notificationsInteractor: NotificationsInteractor,
    pinkman: Pinkman
) : BaseViewModel<BaseInteractor>(pinkman) {

    val notificationLiveData = BaseViewModel.StateLiveData<Notification>()
    val loadingLiveData = BaseViewModel.StateLiveData<Boolean>()

    fun loadNotifications(isLoading: Boolean, notificationId: Long) {

        viewModelScope.launch {

            // isLoading is emitted as given, and the flag is reset to false at the end whatever
            // its first value.
            emit(loadingLiveData, isLoading)

            val notificationResult = notificationsInteractor.loadNotification(notificationId)

            // A null notification emits nothing to notificationLiveData.
            handleResult(notificationResult) { notification ->
                notification?.let { emit(notificationLiveData, it) }
            }

            val messagesIdsResult = notificationsInteractor.markNotificationRead(notificationId)

            // The mark-read result is passed to handleResult with an empty success block, and its
            // value is not used.
            handleResult(messagesIdsResult) {}

            emit(loadingLiveData, false)
        }
    }
}
