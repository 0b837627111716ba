// The statist event enums expose their `value` only inside their own module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.selvotec.app

import app.support.AppUtilsKt.isMainProcess
import android.os.Build
import androidx.appcompat.app.x0_2
import app.scan.BrandFlags
import install.source.AppInfo
import c1.j0_2
import c1.o0_2
import c1.p_2
import c1.q_2
import dagger.hilt.android.HiltAndroidApp
import eg0.WorkPerformanceAnalytics
import analytics2.PerformanceTracker
import analytics2.PerformanceTrackerImpl
import app.companies.CompaniesManager
import app.di2.AppBase
import app.di2.NotificationChannels
import pin.AuthInteractorImpl
import javax.inject.Inject
import kj.PerformanceAnalyticsMapper
import app.biometric.NotificationChannelCreator
import ru.selvotec.analytics.PerformanceAnalytics
import ru.selvotec.core_utils.model.InstallSource
import ru.tinkoff.statist.events.jumptaxi.application.performance.LaunchSessionStart
import ru.tinkoff.statist.events.jumptaxi.application.performance.spec.enums.AppType
import uf0.TaxiPerformanceAnalytics
import ur.AuthInteractor
import xs.CompaniesInteractor

/**
 * Application class that, in the main process, sends launch analytics and then registers the
 * notification channels listed in NotificationChannels. Hilt injects the fields below through the
 * Hilt_WalletApp base class, so they can be used only after super.onCreate has returned.
 */
@HiltAndroidApp
open class WalletApp : Hilt_WalletApp() {
    /**
     * onCreate requires the bound instance to be a PerformanceTrackerImpl, because it casts this
     * field to read kind and events. A binding of any other class fails the cast at launch.
     */
    @Inject
    internal lateinit var performanceAnalytics: PerformanceTracker

    @Inject
    internal lateinit var performanceAnalyticsMapper: PerformanceAnalyticsMapper

    /**
     * onCreate requires a CompaniesManager here, because it casts this field to read the current
     * company id.
     */
    @Inject
    internal lateinit var companiesInteractor: CompaniesInteractor

    /**
     * onCreate requires an AuthInteractorImpl, because the first-launch flag is read and cleared
     * through its repository preferences.
     */
    @Inject
    internal lateinit var authInteractor: AuthInteractor

    /**
     * Supplies the context used to ask the package manager which installer installed this package.
     */
    @Inject
    internal lateinit var appInfo: AppInfo

    /**
     * Supplies the context used to resolve channel strings and to create the notification manager.
     */
    @Inject
    internal lateinit var notificationChannelCreator: NotificationChannelCreator

    /**
     * The steps run in a fixed order: set the appType property, set the companyId property, send
     * firstStart if needed, send sessionStart, then create the notification channels. In processes
     * other than the main one, nothing after super.onCreate runs.
     */
    override fun onCreate() {
        // The Hilt base class injects the fields here. Reading any lateinit field before this call
        // throws UninitializedPropertyAccessException.
        super.onCreate()

        // Other processes of the app also create this Application and call onCreate. This check
        // keeps them from sending the same launch analytics again.
        if (isMainProcess(this)) {
            // The brand flag is read once and stored as the shared enum. Each project branch then
            // maps it to its own generated enum.
            val appType =
                if (BrandFlags.isBrand()) PerformanceAnalytics.AppType.BRAND else PerformanceAnalytics.AppType.STOCK
            // Each analytics block casts the tracker again and switches on kind independently.
            // Changing the project choice therefore means touching all four blocks.
            val appTypeTracker = performanceAnalytics as PerformanceTrackerImpl
            // Kind 0 reports to the jumptaxi project and any other kind to selvotec. Each branch
            // must pair its own enums with its own project and schema names.
            when (appTypeTracker.kind) {
                0 -> {
                    // The events object must match the kind: kind 0 holds
                    // TaxiPerformanceAnalytics, and any other kind holds WorkPerformanceAnalytics.
                    // A mismatch fails this cast.
                    val events = appTypeTracker.events as TaxiPerformanceAnalytics
                    // The when has no else branch. A new constant in PerformanceAnalytics.AppType
                    // will not compile until both project branches map it.
                    val value = when (appType) {
                        PerformanceAnalytics.AppType.BRAND -> AppType.BRAND
                        PerformanceAnalytics.AppType.STOCK -> AppType.STOCK
                    }
                    // Sets the appType user property. The map carries the property metadata
                    // (version 1, project, category, schema) and passes the mapped enum as the
                    // alias value, with no alias name. The last two arguments are null and false
                    // in every mutateProperty call in this method.
                    events.mutateProperty.call(
                        "appType",
                        mapOf(
                            "__version" to 1,
                            "__project" to "jumptaxi.application.performance",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to value,
                            "__category" to "default",
                            "__schema" to "jumptaxi.userProperties"
                        ),
                        null,
                        false
                    )
                }

                else -> {
                    val events = appTypeTracker.events as WorkPerformanceAnalytics
                    // Mirrors the jumptaxi mapping above, but uses the selvotec project's enum.
                    // Keep the two mappings in step.
                    val value = when (appType) {
                        PerformanceAnalytics.AppType.BRAND -> ru.tinkoff.statist.events.selvotec.application.performance.spec.enums.AppType.BRAND
                        PerformanceAnalytics.AppType.STOCK -> ru.tinkoff.statist.events.selvotec.application.performance.spec.enums.AppType.STOCK
                    }
                    events.mutateProperty.call(
                        "appType",
                        mapOf(
                            "__version" to 1,
                            "__project" to "selvotec.application.performance",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to value,
                            "__category" to "default",
                            "__schema" to "selvotec.userProperties"
                        ),
                        null,
                        false
                    )
                }
            }

            val companyTracker = performanceAnalytics as PerformanceTrackerImpl
            // When getCompanyId returns null, the property is sent as an empty string. Otherwise
            // the id's toString form is sent.
            val companyId = (companiesInteractor as CompaniesManager).getCompanyId()?.toString() ?: ""
            when (companyTracker.kind) {
                0 -> {
                    val events = companyTracker.events as TaxiPerformanceAnalytics
                    // Uses the same metadata layout as the appType property, with the company id
                    // string as the alias value.
                    events.mutateProperty.call(
                        "companyId",
                        mapOf(
                            "__version" to 1,
                            "__project" to "jumptaxi.application.performance",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to companyId,
                            "__category" to "default",
                            "__schema" to "jumptaxi.userProperties"
                        ),
                        null,
                        false
                    )
                }

                else -> {
                    val events = companyTracker.events as WorkPerformanceAnalytics
                    events.mutateProperty.call(
                        "companyId",
                        mapOf(
                            "__version" to 1,
                            "__project" to "selvotec.application.performance",
                            "__alias_statist_name" to null,
                            "__alias_statist_value" to companyId,
                            "__category" to "default",
                            "__schema" to "selvotec.userProperties"
                        ),
                        null,
                        false
                    )
                }
            }

            // firstStart is sent only while the stored flag is still set. The flag is cleared
            // before the event is built, so later launches skip this block.
            if ((authInteractor as AuthInteractorImpl).repository.preferences.isFirstLaunch) {
                (authInteractor as AuthInteractorImpl).repository.preferences.isFirstLaunch = false
                val firstStartTracker = performanceAnalytics as PerformanceTrackerImpl
                // Events are built differently from properties. createEvent makes an event by
                // name, addParameter attaches project, version 2 and codegen version, and
                // eventConsumer emits it. firstStart carries no parameters beyond this metadata.
                when (firstStartTracker.kind) {
                    0 -> {
                        val events = firstStartTracker.events as TaxiPerformanceAnalytics
                        val event = events.createEvent.invoke("launch.firstStart", null)
                        events.addParameter.call(event, "__project", "jumptaxi.application.performance")
                        events.addParameter.call(event, "__version", 2)
                        events.addParameter.call(event, "__codegen_version", "0.0.2")
                        events.eventConsumer.invoke(event)
                    }

                    else -> {
                        val events = firstStartTracker.events as WorkPerformanceAnalytics
                        val event = events.createEvent.invoke("launch.firstStart", null)
                        events.addParameter.call(event, "__project", "selvotec.application.performance")
                        events.addParameter.call(event, "__version", 2)
                        events.addParameter.call(event, "__codegen_version", "0.0.2")
                        events.eventConsumer.invoke(event)
                    }
                }
            }

            val sessionTracker = performanceAnalytics as PerformanceTrackerImpl
            val info = appInfo
            // Resolves the store by the installer package name; any failure counts as unknown
            val appInstallSource = runCatching {
                // On API 30 and above, getInstallSourceInfo is used, and it can throw
                // NameNotFoundException. Lower levels use getInstallerPackageName.
                val sdkInt = Build.VERSION.SDK_INT
                val context = info.context
                val installerPackageName = if (sdkInt >= 30) {
                    context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                } else {
                    context.packageManager.getInstallerPackageName(context.packageName)
                }
                // Each constant's packageName is compared with the installer name. When the
                // installer name is null, only a constant whose packageName is null can match;
                // otherwise the result is UNKNOWN.
                InstallSource.values().firstOrNull { it.packageName == installerPackageName }
                    ?: InstallSource.UNKNOWN
            }.getOrDefault(InstallSource.UNKNOWN)
            // Maps the core_utils enum one to one onto the shared enum. The when is exhaustive, so
            // a new constant in either enum needs a matching arm.
            val installSource: PerformanceAnalytics.InstallSource =
                when (appInstallSource) {
                    InstallSource.GOOGLE_PLAY -> {
                        PerformanceAnalytics.InstallSource.GOOGLE_PLAY
                    }

                    InstallSource.RU_STORE -> {
                        PerformanceAnalytics.InstallSource.RU_STORE
                    }

                    InstallSource.APP_GALLERY -> {
                        PerformanceAnalytics.InstallSource.APP_GALLERY
                    }

                    InstallSource.FILE_SYSTEM -> {
                        PerformanceAnalytics.InstallSource.FILE_SYSTEM
                    }

                    InstallSource.UNKNOWN -> {
                        PerformanceAnalytics.InstallSource.UNKNOWN
                    }
                }
            // sessionStart is sent on every main-process launch, after the optional firstStart.
            // Unlike firstStart, it also carries the installSource parameter.
            when (sessionTracker.kind) {
                0 -> {
                    val events = sessionTracker.events as TaxiPerformanceAnalytics
                    val value = when (installSource) {
                        PerformanceAnalytics.InstallSource.GOOGLE_PLAY -> LaunchSessionStart.InstallSource.GOOGLE_PLAY
                        PerformanceAnalytics.InstallSource.RU_STORE -> LaunchSessionStart.InstallSource.RU_STORE
                        PerformanceAnalytics.InstallSource.APP_GALLERY -> LaunchSessionStart.InstallSource.APP_GALLERY
                        PerformanceAnalytics.InstallSource.FILE_SYSTEM -> LaunchSessionStart.InstallSource.FILE_SYSTEM
                        PerformanceAnalytics.InstallSource.UNKNOWN -> LaunchSessionStart.InstallSource.UNKNOWN
                    }
                    // The event name and the metadata parameters match the firstStart event; only
                    // the name differs and installSource is added.
                    val event = events.createEvent.invoke("launch.sessionStart", null)
                    events.addParameter.call(event, "__project", "jumptaxi.application.performance")
                    // value.value reads the generated enum's value. The file-level suppression at
                    // the top of this file makes that member accessible here.
                    events.addParameter.call(event, "installSource", value.value)
                    events.addParameter.call(event, "__version", 2)
                    events.addParameter.call(event, "__codegen_version", "0.0.2")
                    events.eventConsumer.invoke(event)
                }

                else -> {
                    val events = sessionTracker.events as WorkPerformanceAnalytics
                    // Same mapping into the selvotec project's enum. Keep it in step with the taxi
                    // branch.
                    val value = when (installSource) {
                        PerformanceAnalytics.InstallSource.GOOGLE_PLAY -> ru.tinkoff.statist.events.selvotec.application.performance.LaunchSessionStart.InstallSource.GOOGLE_PLAY
                        PerformanceAnalytics.InstallSource.RU_STORE -> ru.tinkoff.statist.events.selvotec.application.performance.LaunchSessionStart.InstallSource.RU_STORE
                        PerformanceAnalytics.InstallSource.APP_GALLERY -> ru.tinkoff.statist.events.selvotec.application.performance.LaunchSessionStart.InstallSource.APP_GALLERY
                        PerformanceAnalytics.InstallSource.FILE_SYSTEM -> ru.tinkoff.statist.events.selvotec.application.performance.LaunchSessionStart.InstallSource.FILE_SYSTEM
                        PerformanceAnalytics.InstallSource.UNKNOWN -> ru.tinkoff.statist.events.selvotec.application.performance.LaunchSessionStart.InstallSource.UNKNOWN
                    }
                    val event = events.createEvent.invoke("launch.sessionStart", null)
                    events.addParameter.call(event, "__project", "selvotec.application.performance")
                    // Sends the selvotec enum's value in the same parameter slot the jumptaxi
                    // branch uses.
                    events.addParameter.call(event, "installSource", value.value)
                    events.addParameter.call(event, "__version", 2)
                    events.addParameter.call(event, "__codegen_version", "0.0.2")
                    events.eventConsumer.invoke(event)
                }
            }
        }

        // Runs after the analytics steps and, like them, only in the main process. Each channel in
        // NotificationChannels.all is handled in turn, with its id and title resolved as string
        // resources through the creator's context.
        if (isMainProcess(this)) {
            val creator = notificationChannelCreator
            for (channel in NotificationChannels.all) {
                val context = creator.context
                // The channel's importance is passed through unchanged from the channel
                // definition.
                val builder = x0_2(context.getString(channel.id), channel.importance)
                val channelCompat = builder.b as q_2
                channelCompat.b = context.getString(channel.title)
                // A new manager is created for each channel from the same context.
                val manager = o0_2(context)
                val sdkInt = Build.VERSION.SDK_INT
                // Platform channels exist only from API 26
                val platformChannel: android.app.NotificationChannel?
                if (sdkInt < 26) {
                    // Below API 26 nothing is built. The registration check further down also
                    // fails at that level, so a null channel is never registered.
                    platformChannel = null
                } else {
                    // From API 26 on, a platform channel is built from the fields of the compat
                    // object and then set up by a fixed sequence of calls before it is registered.
                    platformChannel = p_2.c(channelCompat.a, channelCompat.b, channelCompat.c)
                    p_2.p(platformChannel, null)
                    p_2.q(platformChannel, null)
                    p_2.s(platformChannel, true)
                    p_2.t(platformChannel, channelCompat.d, channelCompat.e)
                    p_2.d(platformChannel, false)
                    p_2.r(platformChannel, 0)
                    p_2.u(platformChannel, null)
                    p_2.e(platformChannel, false)
                }
                // This check reads the same sdkInt as the build step above. Registration therefore
                // only ever receives the channel built in that step, never null.
                if (sdkInt >= 26) {
                    j0_2.a(manager.b, platformChannel)
                }
            }
        }
    }
}
