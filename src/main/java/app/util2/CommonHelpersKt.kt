/*
 * Top-level helpers that the JVM sees as members of one class, CommonHelpersKt, which
 * @file:JvmMultifileClass lets several source files share; the suppressions let them call internal
 * kotlinx.coroutines and stdlib declarations such as ScopeCoroutine and resumeCancellableWith.
 * They cover nullability approximation of types, starting coroutines and managing scope jobs,
 * runtime mutability and arity casts, view overlays, a device feature-toggle entry, HMAC, and raw
 * DEFLATE decompression. throwClassCast is the common failure path for the cast and arity checks.
 * approximateArguments and toDefinitelyNotNull call each other, and attachDrawableOverlay and
 * detachDrawableOverlay must be used as a pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CommonHelpersKt")
@file:JvmMultifileClass

package app.util2

import app.adapter.delegates3.AdapterDelegate
import adapter.delegates3.RangeConfig
import app.adapter.delegates3.TypeMatchPredicate
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import app.companies.CompaniesManager
import app.companies.FetchCompanyListCoroutine
import app.context.ForwardCollectLambda
import app.model.ValidationErrorFieldModel
import app.support.isErrorType
import app.support.resolveThemeColor
import app.support.trimStackTrace
import app.ui.delegates2.AttachAwareDelegate
import chain.ChainHolder
import crypto.HmacException
import holder.SizedHolder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CancellationException
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import logging.ErrorLogger
import nullability.NotNullTypes
import org.json.JSONObject
import overlay.OverlayDrawable
import platform.PlatformVersion
import reactive.single.CallbackSingleObserver
import reactive.single.SwitchSingle
import reflection.SuppressedReflection
import ru.selvotec.R
import ru.selvotec.core.data.DateConversion
import ru.selvotec.core.view.error.ProcessInputResult
import ru.tinkoff.acquiring.sdk.models.DarkThemeMode
import ru.tinkoff.acquiring.sdk.toggles.Source
import store.CompanyStore
import toggles.device.DeviceToggle
import toggles.remote.FeatureToggles
import ui.delegates.AbbreviatedSimpleType
import types.CompositeType
import types.SimpleType
import types.TypeChecks
import types.TypeElement
import types.UnwrappedType
import validation.ErrorAwareView

/**
 * Returns null unless the type's constructor is a CompositeType with at least one nullable
 * supertype. Otherwise each nullable supertype is made definitely not-null, which recurses through
 * toDefinitelyNotNull, and the alternative is treated the same way. Example: supertypes [A?, B]
 * become [A!!, B], and the result is built from that list.
 */
fun approximateArguments(type: TypeElement): SimpleType? {
    // A non-composite type yields null, so toDefinitelyNotNull falls through to
    // withNullability(false).
    val compositeType = type.typeConstructor() as? CompositeType ?: return null
    val arguments = compositeType.supertypes
    val list = mutableListOf<TypeElement>()
    // If this stays false, the input needed no change, and null is returned so the caller can try
    // its next fallback.
    var approximated = false
    for (argument in arguments) {
        var current = argument
        if (TypeChecks.isNullable(current)) {
            current = current.unwrap().toDefinitelyNotNull(false)
            approximated = true
        }
        list.add(current)
    }
    var approximatedType: CompositeType? = null
    if (approximated) {
        var alternative = compositeType.alternative
        if (alternative != null && TypeChecks.isNullable(alternative)) {
            alternative = alternative.unwrap().toDefinitelyNotNull(false)
        }
        approximatedType = CompositeType(CompositeType(list).supertypes)
        approximatedType.alternative = alternative
    }
    return approximatedType?.createType()
}

/**
 * Removing the only key a single element holds leaves nothing, so a match gives the empty context
 * and any other key leaves the element unchanged.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

fun <R, T> startCoroutineSafely(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) = try {
    // The coroutine is created unintercepted and then wrapped by the context's interceptor, so the
    // first resume goes through the dispatcher and can be cancelled.
    block.createCoroutineUnintercepted(receiver, completion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), null)
} catch (e: Throwable) {
    // A failure while creating or starting the coroutine is delivered to the completion and also
    // rethrown, so both the continuation and the caller see it.
    completion.resumeWith(Result.failure(e))
    throw e
}

fun subscribeWithErrors(
    source: SwitchSingle<Any>,
    onError: (Throwable) -> Unit,
    onSuccess: ((Any) -> Unit)?,
): CallbackSingleObserver {
    // The observer wraps the callbacks and is returned after subscribing, so the caller holds the
    // same object the source is feeding.
    val ret = CallbackSingleObserver(onError, onSuccess)
    source.subscribe(ret)
    return ret
}

fun throwClassCast(
    from: Any?,
    to: String
): Nothing {
    // Produces a message such as "java.lang.String cannot be cast to
    // kotlin.collections.MutableSet", using "null" when the value is null.
    val c = from?.javaClass?.name ?: "null"
    val e = ClassCastException("$c cannot be cast to $to")
    // The lookup class is this file's facade class, and its name is handed to trimStackTrace
    // before the exception is thrown.
    trimStackTrace(MethodHandles.lookup().lookupClass().name, e)
    throw e
}

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    // Passing false means the class is loaded but its static initializers do not run. Only
    // ClassNotFoundException turns into null, and any other loading error propagates.
    return try { Class.forName(fqName, false, this) } catch (e: ClassNotFoundException) { null }
}

fun SimpleType.withAbbreviation(abbreviatedType: SimpleType): SimpleType {
    // Error types come back unchanged and are never wrapped with an abbreviation.
    return if (this.isErrorType) this else AbbreviatedSimpleType(this, abbreviatedType)
}

suspend fun runSuspendingWithFlag(
    holder: ChainHolder,
    needFlush: Boolean,
    block: ForwardCollectLambda
) {
    // Проверка target на null
    if (needFlush) holder.inner.target.javaClass
    // The same check runs before and after the block, so a target that was cleared during the
    // block is also caught.
    block(holder)
    if (needFlush) holder.inner.target.javaClass
}

// Добавляет состояние device-тоггла в копию переданной мапы
suspend fun fetchFeatureToggles(
    oldFeatureToggles: Map<String, String>?,
): Map<String, String> {
    // toMutableMap copies the input, so the caller's map is never modified, and a null input
    // starts from an empty insertion-ordered map.
    val newFeatureToggles = oldFeatureToggles?.toMutableMap() ?: LinkedHashMap()
    try {
        // A missing manager throws here and lands in the catch below, so the map is returned
        // without the device entry.
        val togglesRepository = requireNotNull(FeatureToggles.manager) {
            "FeatureToggleManager не инициализирован"
        }
        val toggle = togglesRepository.getToggle(DeviceToggle)

        if (toggle != null) {
            // The value stored under the toggle's key is a JSON string. Because org.json's put
            // drops a key whose value is null, deviceId and 3DS are left out when sessionInfo or
            // its field is null.
            newFeatureToggles[toggle.key()] = JSONObject().apply {
                put("value", toggle.value().toString())
                put("deviceId", togglesRepository.sessionInfo?.deviceId)
                // Locally sourced toggles record their value as the default, and every other
                // source records the applied status instead.
                when (toggle.source()) {
                    Source.DEVELOP,
                    Source.DEFAULT_LOCAL -> put("default", toggle.value().toString())

                    else -> put(
                        "dcoStatusApplied",
                        toggle.dcoStatus()
                    )
                }
                put("3DS", togglesRepository.sessionInfo?.threeDsId)
            }.toString()
        }
    } catch (e: Exception) {
        // Any failure is only logged, and whatever entries the copy already had are still
        // returned.
        ErrorLogger.log(e)
    }
    return newFeatureToggles
}

suspend fun <R> startUndispatched(
    block: suspend CoroutineScope.() -> R
): R = suspendCoroutineUninterceptedOrReturn { uCont ->
    val coroutine = ScopeCoroutine(uCont.context, uCont)
    // Runs the block in the caller's context on the current thread without dispatching, and
    // returns either its result or the suspension marker.
    coroutine.startUndispatchedOrReturn(coroutine, block)
}

fun wrapWithJob(
    context: CoroutineContext
): CoroutineScope {
    // A Job is added only when the context has none, so the resulting scope always carries a Job
    // that cancelScopeJob can find.
    return ContextScope(if (context[Job] == null) context + Job() else context)
}

fun setDarkThemeMode(mode: DarkThemeMode) {
    val navMode = when (mode) {
        DarkThemeMode.DISABLED -> AppCompatDelegate.MODE_NIGHT_NO
        DarkThemeMode.ENABLED -> AppCompatDelegate.MODE_NIGHT_YES
        // Following the system setting only exists from API 28, so older devices switch on
        // battery-saver state instead.
        DarkThemeMode.AUTO ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            else AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
    }
    AppCompatDelegate.setDefaultNightMode(navMode)
}

@Suppress("UNCHECKED_CAST")
fun <T> Collection<T>?.asMutableCollection(): MutableCollection<T>? {
    // KMappedMarker tags Kotlin read-only collection implementations, and without the mutable
    // marker such a value is rejected before any cast is tried. A null receiver passes through as
    // null.
    if (this is KMappedMarker && this !is KMutableCollection) {
        throwClassCast(this, "kotlin.collections.MutableCollection")
    }
    try {
        return this as MutableCollection<T>?
    } catch (e: ClassCastException) {
        trimStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

fun <K, V> HashMap<K, V>?.asMutableMap(): MutableMap<K, V>? {
    // Only the marker check applies here, and the map itself is returned unchanged.
    if (this is KMappedMarker && this !is KMutableMap) {
        throwClassCast(this, "kotlin.collections.MutableMap")
    }
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> Any?.asMutableSet(): MutableSet<T>? {
    // The receiver is Any?, so a value that is not a Set at all fails in the cast below and is
    // rethrown with a trimmed stack.
    if (this is KMappedMarker && this !is KMutableSet) {
        throwClassCast(this, "kotlin.collections.MutableSet")
    }
    try {
        return this as MutableSet<T>?
    } catch (e: ClassCastException) {
        trimStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

fun attachDrawableOverlay(overlay: OverlayDrawable, view: View) {
    val rect = Rect()
    // The drawing rect includes the view's scroll offsets, so the overlay covers what is currently
    // visible.
    view.getDrawingRect(rect)
    overlay.setBounds(rect)
    overlay.attachTo(view, null)

    // With an anchor, the overlay replaces that view's foreground. Without one, it goes into the
    // view's ViewOverlay, and detachDrawableOverlay must take the same branch to remove it.
    val anchor = overlay.anchor()
    if (anchor != null) anchor.setForeground(overlay)
    else view.overlay.add(overlay)
}

fun checkFunctionArity(
    arity: Int,
    function: Any?
) {
    // Null passes without a check.
    if (function != null) {
        if (function is Function<*>) {
            // FunctionBase is tested first because it reports its own arity, including arities
            // above 22. An object that matches no branch gets -1 and therefore always fails.
            val functionArity = when (function) {
                is FunctionBase<*> -> function.arity
                is Function0<*> -> 0
                is Function1<*, *> -> 1
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function4<*, *, *, *, *> -> 4
                is Function5<*, *, *, *, *, *> -> 5
                is Function6<*, *, *, *, *, *, *> -> 6
                is Function7<*, *, *, *, *, *, *, *> -> 7
                is Function8<*, *, *, *, *, *, *, *, *> -> 8
                is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                else -> -1
            }
            if (functionArity == arity) return
        }
        // Example: arity 2 checked against a plain Function1 that is not a FunctionBase gives 1,
        // which causes a throw of "... cannot be cast to kotlin.jvm.functions.Function2". A
        // non-function value throws the same way.
        throwClassCast(function, "kotlin.jvm.functions.Function$arity")
    }
}

fun CoroutineScope.cancelScopeJob(e: CancellationException?) {
    // A scope without a Job cannot be cancelled, and scopes from wrapWithJob always have one.
    val job = this.coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(e)
}

@Throws(HmacException::class)
fun computeHmac(algorithm: SecretKeySpec, data: ByteArray, provider: Provider?): ByteArray {
    val mac: Mac
    try {
        // The key spec's algorithm name selects the Mac, taken from the given provider or from the
        // default provider lookup when the provider is null.
        mac = provider?.let { Mac.getInstance(algorithm.algorithm, it) }
            ?: run { Mac.getInstance(algorithm.algorithm) }
        mac.init(algorithm)
    }
    catch (e: NoSuchAlgorithmException) {
        // Lookup and key failures are both rethrown as HmacException with the original cause
        // attached.
        throw HmacException("Unsupported HMAC algorithm: ${e.message}", e)
    }
    catch (e: InvalidKeyException) {
        throw HmacException("Invalid HMAC key: ${e.message}", e)
    }
    // A fresh Mac is created on each call, so update followed by doFinal digests only this data.
    mac.update(data)
    return mac.doFinal()
}

@Throws(IOException::class)
fun inflate(data: ByteArray): ByteArray {
    // nowrap=true expects raw DEFLATE data with no zlib header or checksum.
    val decompresser = Inflater(true)
    try {
        val infis = InflaterInputStream(data.inputStream(), decompresser)
        try {
            val outstr = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            // Reads in 1024-byte chunks until read returns -1 at the end of the stream.
            while ((infis.read(buffer).also { len = it }) > 0) {
                outstr.write(buffer, 0, len)
            }
            return outstr.toByteArray()
        } finally {
            infis.close()
        }
    } finally {
        // InflaterInputStream.close does not end an Inflater it was given, so end is called here
        // to release its native memory.
        decompresser.end()
    }
}

fun detachDrawableOverlay(overlay: OverlayDrawable?, view: View) {
    if (overlay != null) {
        // Mirrors attachDrawableOverlay: clears the anchor's foreground, or else removes the
        // overlay from the view's ViewOverlay. A null overlay does nothing.
        val anchor = overlay.anchor()
        if (anchor != null) anchor.setForeground(null)
        else view.overlay.remove(overlay)
    }
}

fun CoroutineContext.Element.getElementOrNull(key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // A single element answers only its own key.
    return if (this.key == key) this else null
}

val <T> SizedHolder<T>.size: Int
    get() = items.size

suspend fun CompanyStore.executeRequest(): Any? {
    // The cast throws ClassCastException for any CompanyStore that is not a CompaniesManager.
    val manager = this as CompaniesManager
    return manager.runRequest(FetchCompanyListCoroutine(manager, false, null))
}

fun createRangeConfig(min: Int, max: Int): AttachAwareDelegate {
    // min and max go into RangeConfig as given, with no ordering check.
    return AttachAwareDelegate(
        RangeConfig(min, max),
        TypeMatchPredicate(6),
        AdapterDelegate.chipDelegate,
        AdapterDelegate.inputDelegate
    )
}

/**
 * A scope with no Job in its context counts as active.
 */
val CoroutineScope.isActive: Boolean get() = this.coroutineContext[Job]?.isActive ?: true

/**
 * Fallback chain: the NotNullTypes conversion first, then the composite-type approximation, and
 * finally a plain non-null copy.
 */
fun UnwrappedType.toDefinitelyNotNull(useCorrectedNullability: Boolean): UnwrappedType =
    NotNullTypes.makeDefinitelyNotNull(this, useCorrectedNullability)
        ?: approximateArguments(this)
        ?: withNullability(false)

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // Throwable.addSuppressed rejects self-suppression, so an exception is never added to itself.
    if (this !== exception) {
        val apiVersion = PlatformVersion.apiVersion
        // Below API 19 the call goes through the reflected method, and nothing happens if that
        // method is null. An unknown API version uses addSuppressed directly.
        if (apiVersion != null && apiVersion < 19) {
            SuppressedReflection.addSuppressedMethod?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}
