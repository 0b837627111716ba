/*
 * Groups static helpers in a companion object: NavController calls that log failures instead of
 * throwing, flow operators (first value, distinct, debounce, collect-latest, catching collection),
 * Orbit intent helpers that send reducers and side effects through an IntentSyntax's container
 * context, and Kotlin reflection type utilities. Many companion functions only forward to a single
 * worker, so behavior changes belong in the worker. For example, launch, intent and launchJob all
 * end in launchIntent. The top-level extensions at the end forward to the same companion methods.
 * stateHost turns any host object into a ContainerHost before launchIntent reads its container.
 * Other helpers wipe direct byte buffers, restyle URL spans, convert dp and duration units, and
 * await a task from a coroutine.
 */
package app.payment3

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import apibase.ApiOptions
import apibase.ConnectionCallback
import apibase.ConnectionFailureListener
import apiclient.ApiClient
import apiclient.ClientSettingsData
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as DeclaredClass
import coil.size.Size
import com.google.android.gms.tasks.zzw
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError as ReflectionError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as ClassDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterDeclaration
import editor.EditorTheme
import flowinternal.FlowAbortedException
import flowinternal.NoOpCollector
import flowinternal.NullSurrogate
import flowinternal.TransformLatestFlow
import flowops.ActionFlow
import flowops.ChannelBackedFlow
import flowops.CollectLatestBlock
import flowops.DebounceBlock
import flowops.DefaultEquivalence
import flowops.DistinctFlow
import flowops.FixedTimeout
import flowops.IdentityKeySelector
import flowops.ScopedBlockFlow
import kotlinx.coroutines.flow.StateFlow
import org.orbitmvi.orbit.ContainerHost
import app.context.StateResolver
import app.payment3.ReflectionBridge.BuiltInNames
import app.payment3.ReflectionBridge.ClassifierChecks
import app.payment3.ReflectionBridge.DescriptorNames
import app.payment3.ReflectionBridge.ExtensionHelpers
import app.payment3.ReflectionBridge.JvmSignatureUtil
import app.payment3.ReflectionBridge.SignatureFactory
import app.payment3.ReflectionBridge.TypeAttributeSet
import app.settings.NavigatorHolder
import org.orbitmvi.orbit.Container
import intents.IntentBlock
import intents.IntentSyntax
import intents.TransformerBlock
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Random
import java.util.concurrent.CancellationException
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf as JvmSignatures
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.AppLogger as Logging
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature as MemberSignatureRef
import navgraph.NavGraphUtils
import androidx.navigation.NavController
import navigation.NavigationOptions
import poolingcontainer.PoolingContainerHolder
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as NameTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable as TypeTableData
import kotlin.reflect.KTypeProjection as TypeArgument
import kotlin.reflect.KClassifier as ReflectedClassifier
import kotlin.reflect.KType as ReflectedType
import ru.selvotec.R
import shared.SharedHelpers
import spec.SpecEdge
import spec.SpecMode
import spec.SpecSize
import specconfig.FormatSpec
import tasks.ContinuationCompletionListener
import tasks.DirectExecutor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import types.ReducerAdapter
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as TypeFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import app.util2.CommonHelpers
import work.upstarts.editorjskit.environment.`ExtensionsKt$applyThemeForUrlSpans$1`

abstract class CoroutineFlowUtils {

    abstract fun accepts(size: Size): Boolean

    abstract fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettingsData,
        options: ApiOptions,
        connectionCallback: ConnectionCallback,
        failureListener: ConnectionFailureListener
    ): ApiClient

    companion object {

        @JvmStatic
        fun needsSpecialHandling(type: TypeRef): Boolean {
            // A null classifier gives false, because hasSpecialUpperBound also needs a classifier
            // to match.
            val classifier = type.typeConstructor.classifier
            // && binds tighter than ||. So the result is true either for an inline classifier
            // whose fully qualified name differs from BuiltInNames.excludedName, or when
            // hasSpecialUpperBound finds such a type as a type parameter's upper bound.
            return classifier != null && ClassifierChecks.isInlineClassifier(classifier) &&
                DescriptorNames.fqName(classifier as ClassDeclaration) != BuiltInNames.excludedName ||
                hasSpecialUpperBound(type)
        }

        @JvmStatic
        fun navigateSafely(controller: NavController, destinationId: Int) {
            // Any Exception from navigate is logged under the NavigationExtensions tag and
            // swallowed. The caller gets no signal that navigation did not happen.
            try {
                controller.navigate(destinationId, null, null)
            } catch (e: Exception) {
                val logger = Logging.tree
                logger.tag("NavigationExtensions")
                logger.error(e)
            }
        }

        @JvmStatic
        fun navigateSafelyWithArgs(controller: NavController, destinationId: Int, args: Bundle?) {
            // Same catch-and-log contract as navigateSafely. args may be null.
            try {
                controller.navigate(destinationId, args, null)
            } catch (e: Exception) {
                val logger = Logging.tree
                logger.tag("NavigationExtensions")
                logger.error(e)
            }
        }

        @JvmStatic
        fun navigateSafelyWithOptions(
            controller: NavController,
            destinationId: Int,
            args: Bundle?,
            options: NavigationOptions?
        ) {
            try {
                controller.navigate(destinationId, args, options)
            } catch (e: Exception) {
                val logger = Logging.tree
                logger.tag("NavigationExtensions")
                logger.error(e)
            }
        }

        /**
         * Navigates to the destination, popping the back stack up to the graph's start destination.
         * Returns false when navigation failed.
         */
        @JvmStatic
        fun navigateWithPopUp(controller: NavController, destinationId: Int, restoreState: Boolean): Boolean {
            return try {
                // The start destination is looked up on the graph current at call time. If that
                // lookup throws, the catch below also turns it into false.
                val startDestinationId = NavGraphUtils.findStartDestination(controller.graph).id
                controller.navigate(
                    destinationId,
                    null,
                    NavigationOptions(true, restoreState, startDestinationId, false, true, -1, -1, -1, -1)
                )
                // true only means navigate returned without throwing.
                true
            } catch (e: Exception) {
                val logger = Logging.tree
                logger.tag("NavigationExtensions")
                logger.error(e)
                false
            }
        }

        /** Overwrites the whole direct buffer with random bytes. */
        @JvmStatic
        fun wipe(buffer: ByteBuffer) {
            val random = Random()
            // The check runs before any byte is written, so a heap buffer fails with
            // IllegalStateException and is left unchanged.
            check(buffer.isDirect) { "Only direct-allocated byte buffers can be meaningfully wiped" }
            // The array is as long as the capacity, not the remaining count. rewind puts the
            // position at zero so the put starts at the first byte. For example, a 16-byte buffer
            // receives 16 random bytes from index 0.
            val bytes = ByteArray(buffer.capacity())
            (buffer as Buffer).rewind()
            random.nextBytes(bytes)
            buffer.put(bytes)
        }

        @JvmStatic
        fun applyThemeForUrlSpans(spannable: Spannable, theme: EditorTheme, context: Context) {
            // getSpans returns an array snapshot, so spans added in the loop are not visited. Each
            // URLSpan stays in place, and a themed span covering the same start and end is added
            // next to it.
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                spannable.setSpan(
                    `ExtensionsKt$applyThemeForUrlSpans$1`(theme, context),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    0
                )
            }
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: zzw<T>): T {
            // When task.h() is true, the result is read at once without suspending. A non-null f()
            // is thrown first, then d being set raises CancellationException, and only otherwise
            // is g() returned.
            if (task.h()) {
                val exception = task.f()
                if (exception != null) {
                    throw exception
                }
                if (task.d) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.g()
            }
            // Otherwise the coroutine suspends until the ContinuationCompletionListener registered
            // through k resumes it. Because suspendCancellableCoroutine is used, cancelling the
            // caller also ends the wait.
            return suspendCancellableCoroutine { continuation ->
                task.k(DirectExecutor.INSTANCE, ContinuationCompletionListener(continuation))
            }
        }

        /**
         * Makes sure the view and all its descendants carry a pooling container listener holder,
         * and tells each holder's listeners, the last added first, that the view is released.
         */
        @JvmStatic
        fun releasePoolingContainer(view: View) {
            // The sequence is lazy. The view itself comes first, then, for a ViewGroup, every
            // descendant at any depth; a plain View is visited once.
            val views = iterator {
                yield(view)
                if (view is ViewGroup) {
                    yieldAll(view.descendants)
                }
            }
            while (views.hasNext()) {
                val child = views.next()
                // A view without a holder tag gets a new, empty holder stored under the tag. After
                // the walk, every visited view carries a holder, even when that new holder has no
                // listeners to call.
                var holder = child.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerHolder?
                if (holder == null) {
                    holder = PoolingContainerHolder()
                    child.setTag(R.id.pooling_container_listener_holder_tag, holder)
                }
                val listeners = holder.listeners
                val lastIndex = SharedHelpers.lastIndex(listeners)
                // With three listeners the indices run 2, 1, 0. Each entry passes through
                // CommonHelpers.requireListener before onRelease is called.
                for (index in lastIndex downTo 0) {
                    CommonHelpers.requireListener(listeners[index]).onRelease()
                }
            }
        }

        /**
         * Collects the flow into the collector and returns the exception thrown upstream,
         * or null when the flow completed normally.
         */
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun <T> collectCatching(flow: Flow<T>, collector: FlowCollector<T>): Throwable? {
            // Set only when the downstream collector throws, so the catch below can tell a failure
            // from collector.emit apart from one raised upstream.
            var fromDownstream: Throwable? = null
            try {
                flow.collect(object : FlowCollector<T> {
                    override suspend fun emit(value: T) {
                        try {
                            collector.emit(value)
                        } catch (e: Throwable) {
                            // The exception is recorded and rethrown unchanged, so the upstream
                            // flow sees the failure and stops.
                            fromDownstream = e
                            throw e
                        }
                    }
                })
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // If the caught exception is the very one the downstream threw, control goes to
                // the rethrow at the bottom. Downstream failures are never returned as a value.
                if (downstream == null || downstream != e) {
                    val job = coroutineContext[Job]
                    // Likewise, when the surrounding Job is cancelled and e is its cancellation
                    // exception, e is rethrown. Cancellation then propagates instead of being
                    // reported as an upstream failure.
                    if (job == null || !job.isCancelled || job.getCancellationException() != e) {
                        if (downstream == null) {
                            // Nothing failed downstream here, so e came from upstream and is
                            // returned to the caller rather than thrown.
                            return e
                        }
                        // Both sides failed. An upstream CancellationException is added as
                        // suppressed to the downstream error, which is thrown. Otherwise the
                        // upstream error is thrown with the downstream one suppressed.
                        if (e is CancellationException) {
                            downstream.addSuppressed(e)
                            throw downstream
                        }
                        e.addSuppressed(downstream)
                        throw e
                    }
                }
                throw e
            }
            // null means the flow completed without any exception.
            return null
        }

        @JvmStatic
        suspend fun collectAll(flow: Flow<*>) {
            // Runs the flow to completion with NoOpCollector.INSTANCE as the collector. Exceptions
            // from the flow reach the caller.
            flow.collect(NoOpCollector.INSTANCE)
        }

        @JvmStatic
        suspend fun <T> collectLatestValues(flow: Flow<T>, action: suspend (T) -> Unit) {
            // TransformLatestFlow wraps the upstream with this block. buffer(0, SUSPEND) is the
            // kotlinx rendezvous setting, so no values queue between it and the collection in
            // collectAll.
            val block = CollectLatestBlock(action, null, 0)
            val overflow = BufferOverflow.SUSPEND
            collectAll(
                TransformLatestFlow(block, flow, EmptyCoroutineContext, -2, overflow).buffer(0, overflow)
            )
        }

        /**
         * TimeUnit.convert truncates toward zero and clamps at Long.MIN_VALUE and Long.MAX_VALUE.
         * For example, 1500 milliseconds to SECONDS gives 1, and Long.MAX_VALUE days to
         * nanoseconds gives Long.MAX_VALUE.
         */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
            targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

        @JvmStatic
        fun mapTypeParameters(from: ClassDeclaration, to: DeclaredClass): TypeConstructorSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            // Type parameters are paired by position: the first of from maps to the default type
            // of the first of to. zip drops extras, so if from has 3 and to has 2, the third of
            // from stays unmapped.
            val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
            val toTypes = to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
            return MappedTypeSubstitution(fromConstructors.zip(toTypes).toMap(), false)
        }

        @JvmStatic
        fun createType(classifier: ReflectedClassifier, nullable: Boolean): ReflectedType {
            val arguments = emptyList<TypeArgument>()
            // A classifier without a descriptor cannot become a type and raises the reflection
            // error.
            val descriptor = classifier.descriptor
                ?: throw ReflectionError(
                    "Cannot create type for an unsupported classifier: $classifier (${ReflectedClassifier::class.java})",
                )
            val typeConstructor = descriptor.typeConstructor
            val parameters = typeConstructor.parameters
            // No type arguments are supplied, so only classifiers with zero type parameters pass.
            // A class with 1 parameter is rejected with IllegalArgumentException before any type
            // is built.
            if (parameters.size != 0) {
                throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but 0 were provided.")
            }
            val attributes = TypeAttributeSet.empty
            val typeParameters = typeConstructor.parameters
            val projections = arguments.mapIndexed { index, argument ->
                val type = (argument.type as ReflectedType?)?.type
                when (argument.variance) {
                    KVariance.INVARIANT -> TypeProjectionRef(type!!, Variance.INVARIANT)
                    KVariance.IN -> TypeProjectionRef(type!!, Variance.IN_VARIANCE)
                    KVariance.OUT -> TypeProjectionRef(type!!, Variance.OUT_VARIANCE)
                    null -> TypeProjectionRef(typeParameters[index] as TypeParameterDeclaration)
                }
            }
            return ReflectedType(TypeFactory.simpleType(attributes, typeConstructor, projections, nullable), null)
        }

        @JvmStatic
        fun debounceFlow(flow: Flow<*>, timeoutMillis: Long): Flow<*> {
            // A negative timeout fails at once with IllegalArgumentException. A timeout of 0
            // returns the same flow object, with no wrapper.
            require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
            if (timeoutMillis == 0L) {
                return flow
            }
            return ScopedBlockFlow(2, DebounceBlock(FixedTimeout(timeoutMillis, 0), flow, null))
        }

        @JvmStatic
        fun distinctValues(flow: Flow<*>): Flow<*> {
            // A StateFlow<*> is returned as is. A DistinctFlow already using the default selector
            // and equivalence, compared by identity, is not wrapped a second time.
            if (flow is StateFlow<*>) {
                return flow
            }
            val keySelector = IdentityKeySelector.INSTANCE
            val areEquivalent = DefaultEquivalence.INSTANCE
            if (flow is DistinctFlow && flow.keySelector === keySelector && flow.areEquivalent === areEquivalent) {
                return flow
            }
            return DistinctFlow(flow)
        }

        /** Returns the first emitted value, or throws when the flow is empty. */
        @JvmStatic
        suspend fun <T> firstValue(flow: Flow<T>): Any? {
            // NullSurrogate.NULL marks that nothing was emitted. This way a flow whose first value
            // is null returns null instead of throwing.
            val none = NullSurrogate.NULL
            var result: Any? = none
            val collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    result = value
                    // Throwing stops the upstream after the first value. The exception carries
                    // this collector, so the catch can tell its own abort from one raised by
                    // another collector in a nested flow, which is rethrown.
                    throw FlowAbortedException(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FlowAbortedException) {
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === none) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result
        }

        /** Returns the first emitted value, or null when the flow is empty. */
        @JvmStatic
        suspend fun firstValueOrNull(source: Flow<Any?>): Any? {
            // Unlike firstValue, an empty flow and a flow whose first value is null both give null
            // here.
            var result: Any? = null
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    result = value
                    // Same early stop as firstValue: only an abort owned by this collector is
                    // swallowed.
                    throw FlowAbortedException(this)
                }
            }
            try {
                source.collect(collector)
            } catch (e: FlowAbortedException) {
                if (e.owner !== collector) {
                    throw e
                }
            }
            return result
        }

        /**
         * Uses the system display density, not a Context's, and toInt truncates. With density
         * 2.75, 10 dp gives 27.5 and so 27.
         */
        @JvmStatic
        fun dpToPx(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

        @JvmStatic
        fun findPropertySignature(
            proto: PropertyProto,
            nameResolver: NameTable,
            typeTable: TypeTableData,
            includeField: Boolean,
            includeSyntheticMethod: Boolean,
            requireFieldFlag: Boolean
        ): MemberSignatureRef? {
            // Without a JVM property signature extension on the proto, the answer is null whatever
            // the flags say.
            val signature = ExtensionHelpers.getExtensionOrNull(proto, JvmSignatures.propertySignature)
                as JvmPropertySignature? ?: return null
            // includeField takes precedence. When it is true, the result is the field signature or
            // null, and the synthetic-method branch is never reached.
            if (includeField) {
                val fieldSignature = JvmSignatureUtil.fieldSignature(proto, nameResolver, typeTable, requireFieldFlag)
                    ?: return null
                return SignatureFactory.fromFieldSignature(fieldSignature)
            }
            if (includeSyntheticMethod && (signature.bitField and 2) == 2) {
                return SignatureFactory.fromMethod(nameResolver, signature.syntheticMethod)
            }
            return null
        }

        /** Applies the defaults selected by [defaultsMask] before looking up the property signature. */
        @JvmStatic
        fun findPropertySignatureWithDefaults(
            proto: PropertyProto,
            nameResolver: NameTable,
            typeTable: TypeTableData,
            includeField: Boolean,
            includeSyntheticMethod: Boolean,
            defaultsMask: Int
        ): MemberSignatureRef? = findPropertySignature(
            proto,
            nameResolver,
            typeTable,
            if ((defaultsMask and 8) != 0) false else includeField,
            if ((defaultsMask and 0x10) != 0) false else includeSyntheticMethod,
            (defaultsMask and 0x20) != 0
        )

        @JvmStatic
        fun inflate(parent: ViewGroup, layoutRes: Int): View {
            // attachToRoot is false: parent only supplies layout parameters, and the returned view
            // is not yet added to it.
            val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            return view
        }

        @JvmStatic
        fun launchIntent(host: ContainerHost<*, *>, registerIdling: Boolean, transformer: suspend (Any?) -> Unit): Job {
            // The TransformerBlock is wrapped in an IntentBlock for this container and passed to
            // SharedHelpers.runBlocking. Its result is cast to Job, so a result of any other type
            // fails with ClassCastException.
            val container = host.container
            val block = TransformerBlock(transformer, null)
            return SharedHelpers.runBlocking(IntentBlock(container, registerIdling, block, null)) as Job
        }

        @JvmStatic
        fun hasSpecialUpperBound(type: TypeRef): Boolean {
            // Only a type whose classifier is a type parameter qualifies. Its representative upper
            // bound then goes to needsSpecialHandling, which can call back here when that bound is
            // itself a type parameter.
            val parameter = type.typeConstructor.classifier as? TypeParameterDeclaration ?: return false
            return needsSpecialHandling(parameter.representativeUpperBound)
        }

        @JvmStatic
        fun onEachValue(flow: Flow<*>, action: suspend (Any?) -> Unit): ActionFlow = ActionFlow(flow, action, 1)

        @JvmStatic
        suspend fun emitValue(syntax: IntentSyntax, value: Any?) {
            // The value goes only to the container context's sideEffectHandler; no reducer is
            // involved.
            syntax.containerContext.sideEffectHandler(value)
        }

        @JvmStatic
        fun defaultSpec(): FormatSpec {
            val mode = SpecMode.standard
            val trailing = SpecEdge.trailing
            val size = SpecSize(10)
            val leading = SpecEdge.leading
            // The edges go in as the third and fourth arguments, trailing then leading, with
            // SpecSize(10) second.
            return FormatSpec(mode, size, trailing, leading)
        }

        @JvmStatic
        fun channelAsFlow(channel: ReceiveChannel<Any?>): ChannelBackedFlow =
            ChannelBackedFlow(channel, false, EmptyCoroutineContext, -3, BufferOverflow.SUSPEND)

        @JvmStatic
        suspend fun applyReducer(syntax: IntentSyntax, reducer: (Any?) -> Any?) {
            // The reducer is wrapped in ReducerAdapter before stateReducer receives it.
            syntax.containerContext.stateReducer(ReducerAdapter(2, reducer))
        }
        // The names below are the ones that the app's callers use for the operations above: each
        // hands on to the one that does the work.

        /** Runs [transformer] as an intent of [host]'s container (see launchIntent). */
        @JvmStatic
        fun collectFromSource(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
            launchIntent(stateHost(host), registerIdling, transformer as suspend (Any?) -> Unit)

        /**
         * launch, intent and launchJob differ only by name. All three go through
         * collectFromSource, then stateHost and launchIntent.
         */
        @JvmStatic
        fun launch(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
            collectFromSource(host, registerIdling, transformer)

        @JvmStatic
        fun intent(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
            collectFromSource(host, registerIdling, transformer)

        @JvmStatic
        fun launchJob(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
            collectFromSource(host, registerIdling, transformer)

        /** The same, for an intent given as a compiled suspend lambda (resolver, continuation). */
        @JvmStatic
        @JvmName("launchJobFunction")
        @Suppress("UNCHECKED_CAST")
        fun launchJob(host: Any, registerIdling: Boolean, transformer: Function2<*, *, *>): Job =
            collectFromSource(host, registerIdling, transformer as suspend StateResolver.() -> Unit)

        /** Posts [sideEffect] to the intent's container (see emitValue). */
        @JvmStatic
        suspend fun postSideEffect(syntax: IntentSyntax, sideEffect: Any?) = emitValue(syntax, sideEffect)

        /** Replaces the container's state with what [action] makes of it (see applyReducer). */
        @JvmStatic
        suspend fun sendEvent(syntax: IntentSyntax, action: Function1<*, *>) = applyReducer(syntax, action.untyped())

        @JvmStatic
        suspend fun reduce(syntax: IntentSyntax, reducer: Function1<*, *>) = applyReducer(syntax, reducer.untyped())

        @JvmStatic
        suspend fun reduceState(syntax: IntentSyntax, reducer: Function1<*, *>) = applyReducer(syntax, reducer.untyped())

        @JvmStatic
        fun navigateWithArgs(controller: NavController, destinationId: Int, args: Bundle?) =
            navigateSafelyWithArgs(controller, destinationId, args)

        @JvmStatic
        fun navigateWithOptions(controller: NavController, destinationId: Int, args: Bundle?) =
            navigateSafelyWithArgs(controller, destinationId, args)

        @JvmStatic
        fun tryNavigate(controller: NavController, destinationId: Int, restoreState: Boolean): Boolean =
            navigateWithPopUp(controller, destinationId, restoreState)

        /**
         * onEach and flowWithContext both build the same ActionFlow as onEachValue.
         */
        @JvmStatic
        fun onEach(flow: Flow<*>, action: suspend (Any?) -> Unit): ActionFlow = onEachValue(flow, action)

        @JvmStatic
        fun flowWithContext(flow: Flow<*>, action: suspend (Any?) -> Unit): ActionFlow = onEachValue(flow, action)

        @JvmStatic
        suspend fun collect(flow: Flow<*>) = collectAll(flow)

        @JvmStatic
        suspend fun rethrowIfCancelled(flow: Flow<*>) = collectAll(flow)
    }
}

/**
 * The host of an intent: a ContainerHost, or a view model that keeps its container as its
 * navigator (NavigatorHolder).
 */
@Suppress("UNCHECKED_CAST")
fun stateHost(host: Any): ContainerHost<*, *> = host as? ContainerHost<*, *> ?: object : ContainerHost<Any, Any> {
    // The container is read once, when the wrapper object is created. A host that is neither a
    // ContainerHost nor a NavigatorHolder fails with ClassCastException, as does a navigator that
    // is not a Container.
    override val container: Container<Any, Any> = (host as NavigatorHolder).navigator as Container<Any, Any>
}

/**
 * The cast is unchecked because generic parameter types are erased. A function expecting another
 * argument type fails with ClassCastException only when it is invoked.
 */
@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.untyped(): (Any?) -> Any? = this as (Any?) -> Any?

// The same operations as extensions of the intent's syntax and of its host, under the names that
// the Kotlin callers import.

suspend fun IntentSyntax.emitValue(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

/**
 * The extension emitValue above compiles to the same JVM signature, a static
 * emitValue(IntentSyntax, Object), so this twin needs its own JvmName. sendEventTo, updateStateOf
 * and collectFromSourceOf below exist for the same reason.
 */
@JvmName("emitValueOf")
suspend fun emitValue(syntax: IntentSyntax, value: Any?) = CoroutineFlowUtils.emitValue(syntax, value)

/**
 * emitEffect and emitFilters are further names for emitValue, and each posts its value as a side
 * effect.
 */
suspend fun IntentSyntax.emitEffect(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

suspend fun IntentSyntax.emitFilters(value: Any?) = CoroutineFlowUtils.emitValue(this, value)

/**
 * sendEvent and the whole reduce family end in applyReducer, so they behave the same.
 */
suspend fun IntentSyntax.sendEvent(action: Function1<*, *>) = CoroutineFlowUtils.sendEvent(this, action)

@JvmName("sendEventTo")
suspend fun sendEvent(syntax: IntentSyntax, action: Function1<*, *>) = CoroutineFlowUtils.sendEvent(syntax, action)

suspend infix fun IntentSyntax.reduce(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

suspend fun IntentSyntax.reduceState(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

suspend fun IntentSyntax.z(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

suspend fun IntentSyntax.updateState(reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(this, reducer)

@JvmName("updateStateOf")
suspend fun updateState(syntax: IntentSyntax, reducer: Function1<*, *>) = CoroutineFlowUtils.reduce(syntax, reducer)

/**
 * Any receiver is accepted here. stateHost decides at call time whether it is usable, so a wrong
 * receiver only fails when the intent is launched.
 */
fun Any.collectFromSource(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(this, registerIdling, transformer)

@JvmName("collectFromSourceOf")
fun collectFromSource(host: Any, registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(host, registerIdling, transformer)

fun Any.launchIntent(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(this, registerIdling, transformer)

fun Any.collect(registerIdling: Boolean, transformer: suspend StateResolver.() -> Unit): Job =
    CoroutineFlowUtils.collectFromSource(this, registerIdling, transformer)
