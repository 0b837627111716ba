/*
 * Implements many unrelated interface roles in one class by pairing an integer kind with an
 * untyped delegate. Each constructor fixes both fields, and each method casts the delegate to the
 * one type it needs, so a method called on an instance built for another kind fails with
 * ClassCastException. Kind 13 instances share one HashSet across addItems, toggleItem and
 * snapshotSet. serializeToString routes through writeValue, which needs a JsonEncoderConfig
 * delegate.
 */
package app.wallet.bridge

import accounts.AccountBindingDeps
import app.AnalyticsHook
import android.os.Bundle
import androidx.lifecycle.m0_2
import appmodule.AppModule
import app.auth.AuthMappers
import components.Components
import http.ConfigBuilder
import crash.KotlinCrashHandler
import crypto.EnginePolicy
import crypto.EngineWrapper
import descriptors.ClassInfo
import devices.DeviceTrustApi
import app.di2.AppComponent
import app.diagnostics.PushSdkDiagnosticsTask
import endpoints.BridgeEndpoint
import events.EventLogger
import graph.NeighborProvider
import handlers.BridgeHandler
import ipc.SubscribeIpcClientsDto
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.security.NoSuchAlgorithmException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.crypto.NoSuchPaddingException
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import limits.LimitsDataSource
import limits.DelayPolicy as LimitsSettings
import limits.WithdrawalConfigSource
import media.MediaManager
import mappers.IconMapper
import mappers.MenuTypeMapper
import passport.SharedClient
import patterns.PatternSpec
import payment.AnalyticsOptionsBlock
import auth2.PlayAppUpdateManager
import pushapi.PushApi
import push.PushIpcClient
import app.mapping.PushSdkAdapter
import regex.PatternProvider
import reports.ReportSource
import ru.selvotec.app.WalletApp
import ru.selvotec.feature_documents_api.domain.model.DocumentAgentItem
import ru.selvotec.feature_documents_api.domain.model.SignDocument
import ru.selvotec.feature_documents_api.domain.model.Signature
import ru.selvotec.feature_documents_impl.documents.data.model.SignDocumentRes
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.ChosenMethod
import services.ServiceGateway
import app.messaging.MessageHandler
import state.StateHolders
import update.UpdateChecker
import update.UpdateFound
import update.UpdateManager
import usage.UsageAccessHelper
import app.utils.DataUtils
import vkpns.VkpnsTopicRepository
import app.device.DeviceInfoProvider

class WalletBridgeHelper : EnginePolicy, EventLogger, NeighborProvider, BridgeHandler, BridgeEndpoint, PushIpcClient,
    DeviceInfoProvider {

    // Object whose type depends on [kind].
    @JvmField
    var delegate: Any? = null

    // Selects the role of this instance and how [delegate] is interpreted.
    @JvmField
    var kind: Int = 0

    /**
     * Kind 12 keeps its live data in [delegate].
     */
    @Suppress("UNCHECKED_CAST")
    val liveData: m0_2<Any?>
        get() = delegate as m0_2<Any?>

    /**
     * Builds a kind 12 instance around a new holder; a non-null retainedValue is handed to its j
     * method, while null skips that call and leaves the holder as freshly created.
     */
    constructor(retainedValue: Any?) {
        kind = 12
        val liveData = m0_2<Any?>()
        delegate = liveData
        if (retainedValue != null) {
            liveData.j(retainedValue)
        }
    }

    constructor(incomingMessageQueue: MessageHandler?) {
        kind = 17
        delegate = incomingMessageQueue
    }

    /**
     * Stores any kind and delegate pairing without checking that they fit; the EngineWrapper
     * constructor reuses it with kind 2.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Picks a default delegate from the kind alone: 6 and 7 leave it null, 8 gets a
     * PatternProvider for matchesPattern, and 13 gets the HashSet used by the set methods. 27 gets
     * StateHolders.create(null), and every other value, including 0, gets an empty HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> delegate = null
            7 -> {}
            8 -> delegate = PatternProvider()
            13 -> delegate = HashSet<Any?>()
            27 -> delegate = StateHolders.create(null)
            else -> delegate = HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 2 is the role lookupValue depends on.
     */
    constructor(engineWrapper: EngineWrapper?) : this(2, engineWrapper)

    constructor(vkpnsTopicRepository: VkpnsTopicRepository) {
        kind = 26
        delegate = vkpnsTopicRepository
    }

    constructor(syncHost: UpdateManager?) {
        kind = 15
        delegate = syncHost
    }

    internal constructor(authApi: DeviceTrustApi?) {
        kind = 16
        delegate = authApi
    }

    constructor(key: KotlinCrashHandler?) {
        kind = 10
        delegate = key
    }

    /**
     * Same as passing null to the retainedValue constructor: kind 12 with an empty holder.
     */
    constructor() {
        kind = 12
        val liveData = m0_2<Any?>()
        delegate = liveData
    }

    constructor(pushApi: PushApi) {
        kind = 14
        delegate = pushApi
    }

    constructor(delegate: ReportSource?) {
        this.kind = 18
        this.delegate = delegate
    }

    constructor(delegate: ServiceGateway?) {
        this.kind = 23
        this.delegate = delegate
    }

    constructor(roomDbHelper: MediaManager?) {
        kind = 19
        delegate = roomDbHelper
    }

    constructor(passportApi: SharedClient) {
        kind = 22
        delegate = passportApi
    }

    constructor(delegate: PushSdkAdapter?) {
        this.kind = 20
        this.delegate = delegate
    }

    constructor(applicationDeps: AccountBindingDeps?) {
        kind = 21
        delegate = applicationDeps
    }

    constructor(analyticsLogger: PushSdkDiagnosticsTask?) {
        kind = 25
        delegate = analyticsLogger
    }

    /**
     * Kind 24 subscribes through a UsageAccessHelper, and kind 25 invokes a suspend factory and
     * forwards taskId to the pushIpcClient it returns. Every other kind, 26 included, treats the
     * delegate as a VkpnsTopicRepository.
     */
    override suspend fun runSuspend(taskId: String): Result<Unit> = when (kind) {
        24 -> (delegate as UsageAccessHelper).subscribe(taskId)
        25 -> (delegate as suspend () -> SubscribeIpcClientsDto).invoke()
            .pushIpcClient.runSuspend(taskId)
        else -> (delegate as VkpnsTopicRepository).subscribe(taskId)
    }

    /**
     * Needs kind 2; the key goes to getInstance with null as its second argument, and the declared
     * exceptions make the checked failures visible to Java callers.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun lookupValue(key: String): Any? =
        (delegate as EngineWrapper).getInstance(key, null)

    /**
     * For each supertype, takes the original declaration of its classifier, maps it through the
     * delegate only when it is a ClassInfo, and keeps non-null results in supertype order. For
     * example, three supertypes where one maps to null give a list of two.
     */
    override fun collectSuperclassDescriptors(popUpTo: Any?): Iterable<*> {
        val descriptor = delegate as kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2
        val classInfo = popUpTo as ClassInfo
        val result = ArrayList<Any>()
        for (type in classInfo.typeConstructor.supertypes) {
            val classifier = type.typeConstructor.declaration?.original
            val analogue = (classifier as? ClassInfo)?.let { descriptor.f(it) }
            if (analogue != null) {
                result.add(analogue)
            }
        }
        return result
    }

    /**
     * An IOException is swallowed, so the caller gets whatever reached the buffer before the
     * failure, possibly an empty string.
     */
    fun serializeToString(parms: Any?): String {
        val writer = StringWriter()
        try {
            writeValue(parms, writer)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    /**
     * Returns a copy, so callers cannot change the shared kind 13 set through it.
     */
    fun snapshotSet(): Set<*> = (delegate as HashSet<*>).toSet()

    /**
     * An empty regex returns false before any pattern lookup. Because a full match implies a
     * prefix match, the result equals matches(): regex "ab" against "abc" passes lookingAt but
     * fails matches, giving false.
     */
    fun matchesPattern(name: CharSequence, allOf: PatternSpec): Boolean {
        var groupValue = allOf.regex
        if (groupValue.isEmpty()) return false
        val matcher = (delegate as PatternProvider).patternFor(groupValue).matcher(name)
        return if (matcher.lookingAt()) {
            if (matcher.matches()) true else false
        } else {
            false
        }
    }

    fun attachAnalytics(paymentOptions: PaymentOptions, choseMethod: ChosenMethod) {
        // Hands this instance, the constant 5 and the chosen method to the analytics block
        // attached to the options.
        paymentOptions.analyticsOptions(AnalyticsOptionsBlock(this, 5, choseMethod))
    }

    /**
     * Duplicates are absorbed by the HashSet; the snapshot taken afterwards is discarded.
     */
    fun addItems(items: Collection<*>) {
        (delegate as HashSet<Any?>).addAll(items)
        snapshotSet()
    }

    /**
     * [delegate] must be the analytics connector (AnalyticsHook, which EventBridge implements).
     */
    override fun logEvent(bundle: Bundle?) {
        (delegate as AnalyticsHook)
            .logEvent("clx", "_ae", bundle)
    }

    @Throws(IOException::class)
    fun writeValue(event: Any?, key: Writer) {
        // Builds a new encoding context per call from the config's encoders and null-handling
        // flag. The event is encoded, the context closed, and only then is its writer flushed.
        var instance = delegate as JsonEncoderConfig
        var writer = JsonEncoderContext(
            key,
            instance.objectEncoders,
            instance.valueEncoders,
            instance.fallbackEncoder,
            instance.ignoreNullValues
        )
        writer.encode(event)
        writer.close()
        writer.jsonWriter.flush()
    }

    /**
     * Needs a WalletApp delegate and builds a new component graph on every call. Each argument is
     * a fresh instance, so no mapper or data source is shared between the slots. Argument order
     * must follow the AppComponent constructor.
     */
    fun buildFactory(): Any {
        var walletApp = delegate as WalletApp
        val appModule = AppModule(walletApp)
        return AppComponent(
            DataUtils(),
            AuthMappers(),
            DataUtils(),
            appModule,
            AuthMappers(),
            AuthMappers(),
            ConfigBuilder(26),
            MenuTypeMapper(),
            IconMapper(26),
            PushSdkAdapter(0),
            MenuTypeMapper(),
            DataUtils(),
            MenuTypeMapper(),
            LimitsSettings(0),
            AuthMappers(),
            WithdrawalConfigSource(),
            MenuTypeMapper(),
            LimitsDataSource(),
            WithdrawalConfigSource(),
            LimitsDataSource(),
            LimitsDataSource()
        )
    }

    // Returns the first update checker that reports an available update, or null.
    suspend fun findFirstEligible(): Any? {
        // First filters the registered components down to UpdateChecker instances. It then casts
        // each to PlayAppUpdateManager, so any checker of another type throws.
        val regs = Components.all(delegate as UpdateManager)
        val check = ArrayList<Any?>()
        for (item in regs) {
            if (item is UpdateChecker) {
                check.add(item)
            }
        }
        // Checks run one at a time in registration order and stop at the first UpdateFound, so
        // later checkers are never queried.
        for (reg in check) {
            val result = (reg as PlayAppUpdateManager).checkForUpdate(true)
            if (result is UpdateFound) {
                return reg
            }
        }
        return null
    }

    /**
     * The !! turns a null from the holder into a NullPointerException instead of returning null.
     */
    fun getLiveValue(): Any {
        val result = (delegate as m0_2<*>).d()
        return result!!
    }

    /**
     * Needs a MessageHandler delegate (kind 17). Missing name or hash become empty strings, and an
     * agent without a name yields a null agent item. Signatures that toSignature maps to null are
     * dropped.
     */
    internal fun toSignDocument(from: SignDocumentRes): SignDocument {
        val id = from.id
        val name = from.name ?: ""
        val hash = from.hash ?: ""
        val agent = from.agent
        var signDocument = agent?.name?.let { DocumentAgentItem(it) }
        val signs = ArrayList<Signature>()
        for (item in from.employeeSignatures) {
            var signatures = (delegate as MessageHandler).toSignature(item)
            if (signatures != null) {
                signs.add(signatures)
            }
        }
        val signTags = ArrayList<Signature>()
        // A null manager list is treated as empty, while the employee list above is iterated
        // directly.
        for (item in from.managerSignatures ?: emptyList()) {
            var tags = (delegate as MessageHandler).toSignature(item)
            if (tags != null) {
                signTags.add(tags)
            }
        }
        var now = DateTimeFormatter.ISO_DATE_TIME
        // Parsing with ISO_DATE_TIME into a LocalDate keeps only the date part of the timestamp;
        // text that does not parse throws DateTimeParseException.
        val issueDate = LocalDate.parse(from.createdAt, now)
        var documentType = from.documentType?.name
        return SignDocument(id, name, hash, signDocument, issueDate!!, signs, signTags, documentType)
    }

    /**
     * Flips membership in the kind 13 set: starting from {a}, toggling a gives {}, and toggling
     * again gives {a}. A null item is handled the same way, since HashSet accepts null.
     */
    fun toggleItem(item: Any?) {
        if ((delegate as HashSet<Any?>).contains(item)) {
            (delegate as HashSet<Any?>).remove(item)
            snapshotSet()
        } else {
            (delegate as HashSet<Any?>).add(item)
            snapshotSet()
        }
        snapshotSet()
    }
}
