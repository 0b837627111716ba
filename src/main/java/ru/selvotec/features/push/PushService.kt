/*
 * Firebase messaging service that builds text lines from each incoming message's sender, data
 * payload and notification body, and passes every new registration token to the push interactor in
 * a coroutine. All three lateinit fields are set in onCreate, so no callback may run before it.
 */
package ru.selvotec.features.push

import app.core.features.push.BasePushService
import app.core.features.push.di.PushComponent
import app.core.features.push.domain.interactor.PushInteractor
import com.google.firebase.messaging.RemoteMessage
import com.google.maps.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PushService : BasePushService() {

    lateinit var pushInteractor: PushInteractor
    lateinit var scope: CoroutineScope
    lateinit var job: Job

    override fun onCreate() {
        pushInteractor = R.drawable.z0(applicationContext, PushComponent::class.java).pushInteractor()
        // With a SupervisorJob, a failing sendToken coroutine does not cancel the scope, so later
        // tokens can still be sent.
        job = SupervisorJob()
        scope = CoroutineScope(Dispatchers.Main + job)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // TODO(developer): Handle FCM messages here.
        q1.a.a.b("From: ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            q1.a.a.b("Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            q1.a.a.b("Message Notification Body: ${notification.body}")
        }
    }

    override fun onNewToken(token: String) {
        q1.a.a.b("NEW FCM TOKEN received")

        // launch returns at once, so onNewToken does not wait for the send to finish.
        scope.launch {
            pushInteractor.sendToken(token)
        }
    }

    override fun onDestroy() {
        // Cancels any token send still running when the service is destroyed.
        job.cancel()
        super.onDestroy()
    }

}
