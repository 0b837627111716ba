/*
 * Hosts the app's main navigation and handles push intents. onCreate sets the nav_work_main graph
 * on the controller in nav_host_fragment. It registers a destination listener that onDestroy
 * removes, gives the deep-link handler two NavControllerProvider instances bound to this activity,
 * and observes the view model's language. handlePushIntent runs on a fresh start and again in
 * onNewIntent. It parses the intent through the registered push services and dispatches the
 * result, reports an attached PushMessage to analytics, and hands a "link" extra to AppLogger.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.selvotec

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import reducers.StateReducer
import dagger.hilt.android.AndroidEntryPoint
import ui.main.InjectableActivity
import ui.main.NavControllerProvider
import ui.main.NavigationListener
import fg0.PushEventTracker
import app.navigation.DeepLinkHandler
import app.navigation.DeepLinkNavigator
import javax.inject.Inject
import app.navigation2.getParcelableCompat
import mj.MenuTypeMapper
import n90.MainViewModel
import app.navigation3.AppLogger
import app.utils.DataUtils
import on.StartDestinationProvider
import app.push2.PushMessageDispatcher
import app.push2.PushTokenRepository
import push.analytics.PushErrorAnalytics
import ru.selvotec.core_push_api.PushMessage
import app.tasks2.FunctionObserver
import binding.ServiceBindings

@AndroidEntryPoint
class MainActivity : InjectableActivity() {

    @Inject
    lateinit var deepLinkNavigation: DeepLinkNavigator

    @Inject
    lateinit var startDestinationProvider: StartDestinationProvider

    @Inject
    lateinit var pushServiceManager: PushTokenRepository

    @Inject
    lateinit var pushMessageReceiver: PushMessageDispatcher

    // A field, as NavigationListener reads it: viewModel.getValue().
    @JvmField
    val viewModel = viewModels<MainViewModel>()

    private val backStackListener = NavigationListener(this)

    /**
     * Looked up on every read, so it is null whenever the host fragment is missing or is not a
     * NavHostFragment; every use here handles that null.
     */
    val initialNavController: NavController?
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.navController

    // The name under which NavControllerProvider asks for the controller.
    val navController: NavController?
        get() = initialNavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The graph is set explicitly with no start arguments; if the controller is null, neither
        // the graph nor the destination listener is installed.
        initialNavController?.let { navController ->
            navController
                .navInflater
                .inflate(R.navigation.nav_work_main)
                .also { initialNavController?.setGraph(it, null) }
        }
        initialNavController?.addOnDestinationChangedListener(backStackListener)

        // Throws ClassCastException unless the injected navigator is a DeepLinkHandler.
        val deepLinkHandler = deepLinkNavigation as DeepLinkHandler
        deepLinkHandler.navControllerProvider = NavControllerProvider(this, 0)
        deepLinkHandler.fallbackNavControllerProvider = NavControllerProvider(this, 1)

        viewModel.value.language.language.observe(this, FunctionObserver(1, StateReducer(5, this)))

        // Runs only on a fresh start: after recreation the saved state is non-null, so the same
        // launch intent is not handled a second time.
        if (savedInstanceState == null) handlePushIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        initialNavController?.removeOnDestinationChangedListener(backStackListener)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        viewModel.value.setUserInteraction()
    }

    fun handlePushIntent(intent: Intent) {
        // Services are asked in order and the first non-null parse wins; if none recognises the
        // intent, nothing is dispatched.
        val pushMessage = pushServiceManager.pushServices.firstNotNullOfOrNull { it.parseMessage(intent) }
        if (pushMessage != null) {
            pushMessageReceiver.dispatch(pushMessage)
        }

        // Independent of the parse above: a PushMessage already stored under the "push_message"
        // extra is reported as a push.opened event.
        intent.extras
            ?.getParcelableCompat("push_message", PushMessage::class.java)
            ?.let { openedMessage ->
                val service = pushMessageReceiver.serviceConverter.toAnalyticsService(openedMessage.serviceType)
                val data = openedMessage.data.toString()
                // Requires the dispatcher's analytics, and in each branch its tracker and mapper,
                // to be of the cast types; otherwise a ClassCastException is thrown.
                val analytics = pushMessageReceiver.pushAnalytics as PushErrorAnalytics
                // Each variant reports the opened push to its own analytics project.
                when (analytics.variant) {
                    0 -> {
                        val tracker = analytics.tracker as ServiceBindings
                        val eventService = (analytics.serviceMapper as DataUtils).toTaxiPushService(service)
                        // The event is created and filled, and only then handed to eventConsumer,
                        // so the consumer sees every parameter.
                        val event = tracker.createEvent.invoke("push.opened", null)
                        tracker.addParameter.invoke(event, "__project", "jumptaxi.application.push")
                        tracker.addParameter.invoke(event, "data", data)
                        tracker.addParameter.invoke(event, "service", eventService.value)
                        tracker.addParameter.invoke(event, "__version", 2)
                        tracker.addParameter.invoke(event, "__codegen_version", "0.0.2")
                        tracker.eventConsumer.invoke(event)
                    }
                    else -> {
                        val tracker = analytics.tracker as PushEventTracker
                        val eventService = (analytics.serviceMapper as MenuTypeMapper).toWorkPushService(service)
                        val event = tracker.createEvent.invoke("push.opened", null)
                        tracker.addParameter.invoke(event, "__project", "selvotec.application.push")
                        tracker.addParameter.invoke(event, "data", data)
                        tracker.addParameter.invoke(event, "service", eventService.value)
                        tracker.addParameter.invoke(event, "__version", 2)
                        tracker.addParameter.invoke(event, "__codegen_version", "0.0.2")
                        tracker.eventConsumer.invoke(event)
                    }
                }
            }

        // Without a "link" extra the logger's value is left unchanged.
        intent.getStringExtra("link")?.let { AppLogger.logger.value = it }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed directly; setIntent is not called, so getIntent() still returns
        // the earlier intent.
        handlePushIntent(intent)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
