/*
 * Gathers unrelated behaviours behind one class: each constructor fixes `kind` and `target`, and
 * each method casts `target` to the one type it needs, so a method works only on an instance built
 * with a matching target. The behaviours cover turning cellular readings into a query string,
 * logging analytics events as Crashlytics breadcrumbs, creating ciphers from named security
 * providers, token activation and status calls, swipe-to-dismiss, window insets, measurement event
 * logging, request query filtering, EnumMap creation and app set ID task handling. The largest
 * part enhances Java member signatures: enhanceSignatures calls enhanceMemberPart for the
 * receiver, each parameter and the return type, and enhanceMemberPart hands the member's and
 * overridden members' types to enhanceType, which computes nullability and mutability qualifiers
 * per type part. The only state is `kind` and `target`; onEvent replaces `target` after
 * construction.
 */
package app.appset

// The roles of EventDispatcher that no file in the build constructs; out of
// the build (see README, "Out of the build").

import accessibility.ViewCommand
import analytics.AnalyticsEventListener
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.x0_2
import androidx.appcompat.widget.g4_2
import androidx.lifecycle.k0_2
import annotations.AnnotatedDecl
import annotations.AnnotationHolder
import annotations.AnnotationList
import annotations.EmptyAnnotations
import apierrors.ApiStatusException
import appinfo.AppInfo
import appsetclient.Client
import velvotor.Binding
import astral.Astral
import async.EventRunnable
import bindings.BindingTarget
import breadcrumbs.BreadcrumbOrigin
import callbacks.HandlerCallback
import callbacks.IndexedCallback
import calls.BoundCall
import classmap.ClassMapping
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.zzw
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.m_2
import com.google.gson.o_2
import com.yandex.metrica.impl.interact.CellularNetworkInfo
import com.yandex.metrica.impl.ob.Zj
import com.yandex.metrica.impl.ob.ak
import com.yandex.metrica.impl.ob.uj_2
import component.ComponentHolder
import concurrent.TaskQueueRunner
import crashreport.Crumb
import crashreport.Receiver
import crypto.CipherFactory
import crypto.EngineCatalog
import crypto.EngineSource
import descriptorimpl.ValueParamDecl
import descriptorimpl.VariableDecl
import descriptors.CallableMember
import descriptors.ClassDecl
import descriptors.FunctionDecl
import descriptors.MemberDecl
import descriptors.PropertyDecl
import descriptors.TypeParam
import descriptors.ValueParam
import descriptorutil.DescriptorOps
import documents.TokenRepository
import enhancement.EnhancementInfo
import enhancement.EnhancementPredicate
import enhancement.NotNullParameterType
import enhancement.NullabilityWithStatus
import enhancement.PredefinedInfo
import enhancement.PredefinedSignatures
import enhancement.ReceiverTypeSelector
import enhancement.ReturnTypeSelector
import enhancement.TypeQualifiers
import enhancement.TypeWithDefaults
import factories.ComposedFactory
import features.FeatureConfig
import functions.TypeSelector
import http.HttpMessage
import http.RequestUrl
import inject.DependencySource
import inject.ScopedProviders
import insets.InsetsHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.TimeUnit
import javaannotations.JavaAnnotationModel
import javadescriptors.JavaMember
import javadescriptors.JavaPropertyMember
import javax.crypto.NoSuchPaddingException
import keys.EnhancementKeys
import kotlin.reflect.jvm.internal.impl.descriptors.`CallableMemberDescriptor$Kind`
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import lambdas.RelayAction
import lazyjava.LazyAnnotation
import lazyjava.LazyJavaClassDecl
import livedata.SourceLiveData
import loading.LoadingComponents
import mapping.ResultMapper
import measurement.Host
import measurement.MeasurementClient
import measurement.MeasurementHolder
import measurement.MeasurementServices
import modules.ModuleConfig
import network.UrlQueryFilter
import observe.ObserverAdapter
import operations.OperationSet
import org.json.JSONException
import org.json.JSONObject
import pool.ConnectionPoolCore
import qualifiers.EnhancedTypeAnnotationMark
import qualifiers.QualifierFqNames
import qualifiers.QualifierForType
import qualifiers.QualifierNames
import reflect.ReflectionBridge
import resolution.ResolutionContext
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationReq
import ru.selvotec.feature_documents_impl.documents.data.model.AstralTokenActivationRes
import selection.QualifierSelection
import signatures.SignaturePiece
import support.CommonOps
import tasks.SuccessStep
import tasks.TaskContinuation
import text.StringMatching
import app.signing3.SignatureToken
import typecheck.CheckerImpl
import typecheck.TypeSystemOps
import typelookup.TypeLookups
import typemodel.TypeMark
import types.TypeNode
import types.TypeSearch
import typeutil.SignatureOps
import validation.Checks
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot
import viewcompat.ViewRegistry

/**
 * Every interface method below assumes one specific runtime type in `target`. Calling it on an
 * instance built for another behaviour fails at the cast with a ClassCastException, or at a
 * non-null cast when `target` is null.
 */
class ExternalEventDispatcher : TaskContinuation, ViewCommand, InsetsListener, DependencySource, EngineSource,
    BreadcrumbOrigin, AnalyticsEventListener, SuccessStep, m_2, ak, ResultMapper, TokenRepository,
    UrlQueryFilter {

    // Selects which of the combined behaviours this instance serves
    @JvmField
    var kind: Int = 0

    /**
     * Set by the constructors and replaced by onEvent. The `(Any?)` constructor leaves it null,
     * and so does the `(kind, unused)` constructor for every kind but 21.
     */
    @JvmField
    var target: Any? = null

    /**
     * Writes the current cell readings into the target's `a` field as a string of key=value pairs
     * joined by "&". When zj.b() is null the method returns at once and the field keeps its
     * previous value.
     */
    override fun a(zj: Zj) {
                val uj: uj_2? = zj.b()
                if (uj == null) return
                val networkType = uj.m()
                val operatorName = uj.n()
                val operatorId = uj.l()
                val countryCode = uj.k()
                val cellId = uj.b()
                val lac = uj.e()
                val signalStrength = uj.p()

                // Numeric readings go through `?.toString()`, so a missing reading stays null
                // rather than becoming the text "null". HashMap gives no fixed iteration order, so
                // the order of pairs in the result is not fixed either.
                val map = HashMap<String, String?>()
                map["network_type"] = networkType
                map["operator_name"] = operatorName
                map["country_code"] = countryCode?.toString()
                map["operator_id"] = operatorId?.toString()
                map["cell_id"] = cellId?.toString()
                map["lac"] = lac?.toString()
                map["signal_strength"] = signalStrength?.toString()

                // The separator is empty before the first pair written and "&" after it, so the
                // result never starts with "&". Entries that are null or empty are skipped.
                // Example: network_type "a", lac 7 and all others null gives
                // "network_type=a&lac=7" or "lac=7&network_type=a".
                val sb = StringBuilder()
                var separator = ""
                for ((key, value) in map) {
                    if (!TextUtils.isEmpty(value)) {
                        sb.append(separator)
                        sb.append(key)
                        sb.append("=")
                        sb.append(value)
                        separator = "&"
                    }
                }
                (target as CellularNetworkInfo).a = sb.toString()
            }
    
    /**
     * The argument must be an HttpMessage. The target's ResultMapper maps it, and the result is
     * wrapped so that a null mapping comes back as Optional.empty() instead of null.
     */
    override fun wrapOptional(value: Any?): Any? {
            val message = value as HttpMessage
            return Optional.ofNullable((target as ResultMapper).wrapOptional(message))
        }
    
    /**
     * Does nothing until onEvent has set a Receiver as the target. The bundle must be non-null:
     * `!!` throws a NullPointerException, and only a JSONException from serialization is caught.
     */
    override fun logBreadcrumb(bundle: Bundle?, name: String?) {
        (target as Receiver?)?.let { receiver ->
            try {
                // Example: event "e" with bundle {x=1} becomes
                // `$A$:{"name":"e","parameters":{"x":1}}`. The elapsed time is the milliseconds
                // since the logger's startTime.
                val message = "\$A\$:" + serializeEvent(bundle!!, name)
                val logger = receiver.crashlytics
                val elapsed = System.currentTimeMillis() - logger.startTime
                val crashlyticsCore = logger.controller
                val crumb = Crumb(crashlyticsCore, elapsed, message)
                crashlyticsCore.e.k(crumb)
            } catch (e: JSONException) {
                // A bundle that cannot be serialized drops this breadcrumb with a warning; the
                // exception does not reach the caller.
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }
    
    /**
     * Tries "GmsCore_OpenSSL" and then "AndroidOpenSSL", but only those that Security.getProvider
     * finds installed, and returns the first cipher the factory creates. When neither is installed
     * or both fail, it asks the factory once more with no provider, and that call's exceptions
     * reach the caller.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun createCipher(str: String): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val catalog = EngineCatalog.defaultCatalog
        val providers = ArrayList<Provider>()
        // The bound 2 equals the length of providerNames, so both names are looked up in order.
        for (i in 0 until 2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        var e: Exception? = null
        // An exception from one provider is swallowed so the next one gets a try. The first such
        // exception is held in `e`.
        for (provider in providers) {
            try {
                return (target as CipherFactory).create(str, provider)
            } catch (e2: Exception) {
                if (e == null) {
                    e = e2
                }
            }
        }
        return (target as CipherFactory).create(str, null)
    }
    
    /**
     * Makes the receiver the target, which is what lets later logBreadcrumb calls on this instance
     * log anything. Level 3 is Log.DEBUG, so the registration message appears only when debug
     * logging is enabled for the tag.
     */
    override fun onEvent(receiver: Receiver) {
        target = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs",
                null
            )
        }
    }
    
    /**
     * Sends the value wrapped in an activation request and reads the token status from the
     * response item, which must be an AstralTokenActivationRes. A null message becomes "", so on
     * this path the result is never null; failures surface as exceptions.
     */
    suspend fun activateToken(value: String): SignatureToken? {
        val response = (target as Astral).activateToken(AstralTokenActivationReq(value))
        val item = response.item as AstralTokenActivationRes
        val tokenResponse = item.tokenStatus
        return SignatureToken(tokenResponse.status, tokenResponse.message ?: "")
    }

    
    /**
     * Acts only when the behaviour's x(view) returns true; otherwise it returns false and leaves
     * the view untouched. A handled view is moved one full width sideways, made fully transparent
     * and passed to the dismiss listener if one is set.
     */
    override fun swipeDismiss(view: View): Boolean {
        if ((target as SwipeDismissBehavior<*>).x(view)) {
            val layoutDirection = view.getLayoutDirection()
            val viewMap = ViewRegistry.viewMap
            val z = layoutDirection == View.LAYOUT_DIRECTION_RTL
            val swipeDirection = (target as SwipeDismissBehavior<*>).e
            // Direction `e` 0 in a right-to-left layout, or 1 in a left-to-right one, moves the
            // view left. Every other combination moves it right. Example: width 300, left-to-right
            // and `e` 0 gives an offset of +300.
            if (swipeDirection == 0 && z || swipeDirection == 1 && !z) {
                view.offsetLeftAndRight(-view.getWidth())
            } else {
                view.offsetLeftAndRight(view.getWidth())
            }
            view.setAlpha(0.0f)
            val onDismissListener: x0_2? = (target as SwipeDismissBehavior<*>).b
            if (onDismissListener != null) {
                onDismissListener.w(view)
            }
            return true
        }
        return false
    }
    
    
    /**
     * Ignores its argument and returns an already completed task whose result is true.
     */
    override fun completeVoid(t: Any?): zzw {
        return CommonOps.completedTask(true)
    }

    /**
     * Splits `type` into parts, with the head type at index 0, and builds one TypeQualifiers per
     * part. Each part's qualifiers merge its own annotations and defaults with what the overridden
     * types carry at the same index. The enhancer then applies the array to the unwrapped type.
     */
    fun enhanceType(
        signature: SignaturePiece,
        type: TypeNode,
        overriddenTypes: List<*>,
        predefined: EnhancementInfo?,
        ignoreDeclarationNullability: Boolean
    ): TypeNode? {
        val enhancer = target as OperationSet
        val overridden = overriddenTypes as Iterable<*>
        val typeTree = signature.flattenTree(type)
        val overriddenTrees = overridden.map { signature.flattenTree(it as TypeMark) }
        val covariant = signature.covariant
        val context = signature.context
        // A covariant member whose type differs from an overridden one gets only its head type enhanced
        val partCount = if (covariant && overridden.any { other ->
                val checker = ((context as ResolutionContext).components as LoadingComponents).kotlinTypeChecker
                !(checker as CheckerImpl).equalTypes(type, other as TypeNode)
            }) 1 else typeTree.size
        // One slot per processed part. With the covariant case above only slot 0 is filled, so
        // argument parts get no qualifiers from this method.
        val qualifiers = arrayOfNulls<TypeQualifiers>(partCount)
        for (index in 0 until partCount) {
            val part = typeTree[index] as TypeWithDefaults
            val partType = part.type
            val typeSystem = TypeSystemOps.shared
            val container = signature.container
            val argumentParameter = part.parameterForArgument
            // Computes the part's own qualifiers from its annotations, its container's annotations
            // and the defaults in scope, before any overridden type is considered.
            val own: TypeQualifiers = run own@{
                // A part without a type gets no qualifiers when its argument's type parameter is
                // declared with IN variance. An argument parameter that is not a TypeParam is
                // rejected with an IllegalArgumentException.
                if (partType == null) {
                    val variance: TypeVariance?
                    if (argumentParameter != null) {
                        if (argumentParameter !is TypeParam) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(argumentParameter).append(", ")
                            val message = org.spongycastle.crypto.digests.a_2.p(
                                ReflectionBridge.factory, argumentParameter.javaClass, builder
                            ).toString()
                            throw IllegalArgumentException(message)
                        }
                        variance = SignatureOps.toTypeVariance(argumentParameter.paramVariance())
                    } else {
                        variance = null
                    }
                    if (variance == TypeVariance.IN) {
                        return@own TypeQualifiers.none
                    }
                }
                val isHeadType = argumentParameter == null
                var defaultAnnotations: Iterable<*> = emptyList<Any?>()
                val headType = part.type
                var typeAnnotations: Iterable<*> =
                    if (headType != null) (headType as TypeNode).annotationSet() else defaultAnnotations
                // Non-null only when the head type's constructor is a type parameter; it decides
                // the bounds-based nullability and the definitelyNotNull flag below.
                val typeParameter: TypeParam? = if (headType != null) {
                    val constructor = typeSystem.constructorOf(headType)
                    if (constructor != null) DescriptorOps.typeParameterOf(constructor) else null
                } else {
                    null
                }
                val forBounds = signature.applicability as AnnotationQualifierApplicabilityType ==
                        AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                // For the head type, the container's annotations come before the type's own, so
                // one scan below covers both. Argument parts see only their own type annotations.
                if (isHeadType) {
                    val holder = container as AnnotationHolder?
                    if (holder != null) {
                        val containerAnnotations = holder.annotationSet()
                        if (containerAnnotations != null) {
                            defaultAnnotations = containerAnnotations
                        }
                    }
                    typeAnnotations = defaultAnnotations + typeAnnotations
                }
                val resolver = signature.qualifierResolver()
                // The first read-only or mutable annotation sets the mutability, and a repeat of
                // the same kind keeps it. The other kind clears it to null and ends the scan.
                // Example: READ_ONLY then MUTABLE gives null; READ_ONLY twice gives READ_ONLY.
                var mutability: MutabilityQualifier? = null
                for (annotation in typeAnnotations) {
                    val fqName = resolver.fqNameOf(annotation)
                    val found = if (QualifierNames.readOnlyAnnotations.contains(fqName)) {
                        MutabilityQualifier.READ_ONLY
                    } else if (QualifierNames.mutableAnnotations.contains(fqName)) {
                        MutabilityQualifier.MUTABLE
                    } else {
                        continue
                    }
                    if (mutability == null || mutability == found) {
                        mutability = found
                        continue
                    }
                    mutability = null
                    break
                }
                val annotationResolver = signature.qualifierResolver()
                val forTypeParameter = BoundCall(signature, 9, part)
                // Reads an annotation's nullability directly; failing that, it resolves the
                // annotation through resolveTypeQualifier under its own report level or the global
                // JSR-305 level. An ignored level yields nothing, and a warning level marks the
                // result forWarningOnly.
                var nullability: NullabilityWithStatus? = null
                for (annotation in typeAnnotations) {
                    var found = annotationResolver.nullabilityOf(annotation, forTypeParameter.invoke(annotation) as Boolean)
                    if (found == null) {
                        val qualifierAnnotation = annotationResolver.resolveTypeQualifier(annotation)
                        found = if (qualifierAnnotation != null) {
                            val level = annotationResolver.reportLevelOf(annotation)
                                ?: annotationResolver.state.jsr305.globalLevel
                            if (!level.isIgnore) {
                                val resolved = annotationResolver.nullabilityOf(
                                    qualifierAnnotation, forTypeParameter.invoke(qualifierAnnotation) as Boolean
                                )
                                if (resolved != null) NullabilityWithStatus.copy(resolved, null, level.isWarning, 1) else null
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                    // A null or equal finding keeps the current value, and a warning-only finding
                    // never displaces a strict one. Two differing findings of the same strictness
                    // cancel to null and end the scan. A strict finding replaces a warning-only
                    // one: NULLABLE as warning, then NOT_NULL strict, gives NOT_NULL strict.
                    if (nullability != null) {
                        if (found == null || found == nullability) {
                            continue
                        }
                        val currentForWarning = nullability.forWarningOnly
                        val foundForWarning = found.forWarningOnly
                        if (foundForWarning && !currentForWarning) {
                            continue
                        }
                        if (foundForWarning || !currentForWarning) {
                            nullability = null
                            break
                        }
                    }
                    nullability = found
                }
                // A nullability from annotations wins over every default below. definitelyNotNull
                // is set only for NOT_NULL on a type-parameter head.
                if (nullability != null) {
                    val qualifier = nullability.qualifier
                    return@own TypeQualifiers(
                        qualifier, mutability,
                        qualifier == NullabilityQualifier.NOT_NULL && typeParameter != null,
                        nullability.forWarningOnly
                    )
                }
                // Argument parts outside type-parameter bounds look up TYPE_USE defaults; head
                // types and bounds use the signature's own applicability.
                val applicability = if (!isHeadType && !forBounds) {
                    AnnotationQualifierApplicabilityType.TYPE_USE
                } else {
                    signature.applicability as AnnotationQualifierApplicabilityType
                }
                val defaults = part.defaults
                val defaultForType =
                    if (defaults != null) defaults.byApplicability.get(applicability) as QualifierForType? else null
                val boundsNullability =
                    if (typeParameter != null) SignaturePiece.boundsNullability(typeParameter) else null
                // A type parameter's bounds nullability is rewritten with NOT_NULL and takes
                // precedence over the applicable default. With neither, no nullability is chosen
                // at this step.
                var chosen: NullabilityWithStatus? = if (boundsNullability != null) {
                    NullabilityWithStatus.copy(boundsNullability, NullabilityQualifier.NOT_NULL, false, 2)
                } else if (defaultForType != null) {
                    defaultForType.nullability
                } else {
                    null
                }
                val definitelyNotNull = boundsNullability?.qualifier == NullabilityQualifier.NOT_NULL ||
                        typeParameter != null && defaultForType != null && defaultForType.definitelyNotNull
                var argumentNullability: NullabilityWithStatus? = null
                // A NULLABLE nullability from the argument's type parameter bounds becomes
                // FORCE_FLEXIBILITY before it is merged.
                if (argumentParameter != null) {
                    argumentNullability = SignaturePiece.boundsNullability(argumentParameter)
                    if (argumentNullability != null && argumentNullability.qualifier == NullabilityQualifier.NULLABLE) {
                        argumentNullability = NullabilityWithStatus.copy(
                            argumentNullability, NullabilityQualifier.FORCE_FLEXIBILITY, false, 2
                        )
                    }
                }
                // The argument nullability is used when nothing was chosen. A strict argument
                // nullability beats a warning-only chosen one, and a warning-only argument never
                // beats a strict chosen one. At equal strictness the argument wins only when its
                // qualifier is declared later in the enum than the chosen one.
                if (argumentNullability != null) {
                    if (chosen != null) {
                        val chosenForWarning = chosen.forWarningOnly
                        val argumentForWarning = argumentNullability.forWarningOnly
                        if (!argumentForWarning || chosenForWarning) {
                            if (argumentForWarning || !chosenForWarning) {
                                val argumentQualifier = argumentNullability.qualifier
                                val chosenQualifier = chosen.qualifier
                                if (argumentQualifier.compareTo(chosenQualifier) >= 0 &&
                                    argumentQualifier.compareTo(chosenQualifier) > 0
                                ) {
                                    chosen = argumentNullability
                                }
                            } else {
                                chosen = argumentNullability
                            }
                        }
                    } else {
                        chosen = argumentNullability
                    }
                }
                // The result keeps the chosen qualifier with the mutability from annotations;
                // forWarningOnly is true only when a nullability was chosen from a warning-only
                // source.
                TypeQualifiers(chosen?.qualifier, mutability, definitelyNotNull, chosen != null && chosen.forWarningOnly)
            }
            // Collects the qualifiers that each overridden type carries at this part index. A tree
            // shorter than the index, or a part without a type, contributes nothing.
            val overriddenQualifiers = ArrayList<TypeQualifiers>()
            for (tree in overriddenTrees) {
                val overriddenPart = (tree as List<*>).getOrNull(index) as TypeWithDefaults?
                val overriddenType = overriddenPart?.type
                val fromOverridden = if (overriddenType != null) {
                    // Takes the declared nullability, or failing that the one on a flexible type's
                    // upper bound. The result is marked forWarningOnly exactly when only the upper
                    // bound supplied it.
                    val declared = SignaturePiece.nullabilityOf(overriddenType)
                    val resolvedNullability = if (declared == null) {
                        val upperBound = TypeLookups.upperBoundIfFlexible(overriddenType as TypeNode)
                        if (upperBound != null) SignaturePiece.nullabilityOf(upperBound) else null
                    } else {
                        declared
                    }
                    val namePrefix = ClassMapping.namePrefix
                    val lowerName = SignaturePiece.fqNameOf(typeSystem.lowerBoundOf(overriddenType))
                    // The lower bound's name is checked against the read-only names first; only
                    // when it is absent is the upper bound's name checked against the mutable
                    // names.
                    val overriddenMutability = if (ClassMapping.readOnlyNames.containsKey(lowerName)) {
                        MutabilityQualifier.READ_ONLY
                    } else {
                        val upperName = SignaturePiece.fqNameOf(typeSystem.upperBoundOf(overriddenType))
                        if (ClassMapping.mutableNames.containsKey(upperName)) MutabilityQualifier.MUTABLE else null
                    }
                    val notNullParameter = typeSystem.isDefinitelyNotNull(overriddenType) ||
                            (overriddenType as TypeNode).unwrapped() is NotNullParameterType
                    TypeQualifiers(resolvedNullability, overriddenMutability, notNullParameter, resolvedNullability != declared)
                } else {
                    null
                }
                if (fromOverridden != null) {
                    overriddenQualifiers.add(fromOverridden)
                }
            }
            // Both flags can hold only for index 0. The vararg flag requires the container to be a
            // value parameter with a vararg element type.
            val isCovariantHead = index == 0 && signature.covariant
            val isVarargHead = index == 0 && (container as AnnotationHolder?) is ValueParam &&
                    (container as ValueParamDecl).varargElementType != null
            // Only strict nullabilities from overridden types count here; the own nullability is
            // dropped when it is warning-only.
            val strictNullabilities = overriddenQualifiers.mapNotNull { if (it.forWarningOnly) null else it.nullability }.toSet()
            val ownNullability = if (own.forWarningOnly) null else own.nullability
            // An own FORCE_FLEXIBILITY skips the selection and stays the result; otherwise
            // QualifierSelection chooses among the overridden set and the own value.
            var nullabilityWithoutWarnings: NullabilityQualifier? = NullabilityQualifier.FORCE_FLEXIBILITY
            if (ownNullability != NullabilityQualifier.FORCE_FLEXIBILITY) {
                nullabilityWithoutWarnings = QualifierSelection.select(
                    strictNullabilities, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE,
                    ownNullability, isCovariantHead
                ) as NullabilityQualifier?
            }
            val nullabilityWithWarnings: NullabilityQualifier?
            if (nullabilityWithoutWarnings == null) {
                val allNullabilities = overriddenQualifiers.mapNotNull { it.nullability }.toSet()
                var selected: NullabilityQualifier? = NullabilityQualifier.FORCE_FLEXIBILITY
                if (own.nullability != NullabilityQualifier.FORCE_FLEXIBILITY) {
                    selected = QualifierSelection.select(
                        allNullabilities, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE,
                        own.nullability, isCovariantHead
                    ) as NullabilityQualifier?
                }
                nullabilityWithWarnings = selected
            } else {
                nullabilityWithWarnings = nullabilityWithoutWarnings
            }
            // Mutability is selected the same way from the overridden mutabilities and the own
            // one, with MUTABLE and READ_ONLY as the two choices.
            val mutabilityResult = QualifierSelection.select(
                overriddenQualifiers.mapNotNull { it.mutability }.toSet(),
                MutabilityQualifier.MUTABLE, MutabilityQualifier.READ_ONLY, own.mutability, isCovariantHead
            ) as MutabilityQualifier?
            val finalNullability = if (nullabilityWithWarnings != null && !ignoreDeclarationNullability &&
                (!isVarargHead || nullabilityWithWarnings != NullabilityQualifier.NULLABLE)
            ) nullabilityWithWarnings else null
            // The nullability is dropped when ignoreDeclarationNullability is set, and also when a
            // vararg head would become NULLABLE. definitelyNotNull needs a final NOT_NULL plus the
            // flag on the own part or on any overridden part.
            val notNullResult = finalNullability == NullabilityQualifier.NOT_NULL &&
                    (own.definitelyNotNull || overriddenQualifiers.any { it.definitelyNotNull })
            // True when warning-only qualifiers changed the outcome. Example: the strict selection
            // gives null and the second pass gives NOT_NULL, so NOT_NULL is applied for warnings
            // only.
            val forWarningOnly = finalNullability != null && nullabilityWithoutWarnings != nullabilityWithWarnings
            qualifiers[index] = TypeQualifiers(finalNullability, mutabilityResult, notNullResult, forWarningOnly)
        }
        // Binds the predefined info and the qualifier array into the lookup the enhancer queries
        // for each part; headOnly comes from the signature.
        val qualifierLookup = BoundCall(predefined, 8, qualifiers)
        val headOnly = signature.headOnly
        // Returns whatever enhancedType the enhancer yields, cast to TypeNode; that may be null.
        return enhancer.enhancePossiblyFlexible(type.unwrapped(), qualifierLookup, 0, headOnly).enhancedType as TypeNode?
    }

    /**
     * Wraps the position's container, covariance, context and applicability in a SignaturePiece.
     * The same selector picks the type from the member and from each overridden member, so the own
     * and overridden types describe the same position.
     */
    fun enhanceMemberPart(
        member: CallableMember,
        container: AnnotationHolder?,
        covariant: Boolean,
        context: ResolutionContext,
        applicability: AnnotationQualifierApplicabilityType,
        predefined: EnhancementInfo?,
        ignoreDeclarationNullability: Boolean,
        selector: TypeSelector
    ): TypeNode? {
        val signature = SignaturePiece(container, covariant, context, applicability)
        val ownType = selector.invoke(member) as TypeNode
        val overriddenDescriptors = member.overridden()
        val overriddenTypes = overriddenDescriptors.map { selector.invoke(it as CallableMember) as TypeNode }
        return enhanceType(signature, ownType, overriddenTypes, predefined, ignoreDeclarationNullability)
    }

    /**
     * Returns a list of the same size and order as the input. Members that are not Java members,
     * and fake overrides whose original overrides exactly one member, pass through unchanged.
     */
    fun <D : CallableMember> enhanceSignatures(context: ResolutionContext, platformSignatures: Collection<D>): ArrayList<D> {
        val result = ArrayList<D>(platformSignatures.size)
        for (member in platformSignatures) {
            val enhanced: D = run enhance@{
                if (member !is JavaMember) {
                    return@enhance member
                }
                if (member.memberKind() == `CallableMemberDescriptor$Kind`.FAKE_OVERRIDE &&
                    member.original().overridden().size == 1
                ) {
                    return@enhance member
                }
                // For a member of a lazy Java class, module-level annotations are appended after
                // the member's own so that their default qualifiers also apply. An empty
                // combination becomes EmptyAnnotations.instance.
                val containingClass = TypeLookups.containingClass(member)
                val annotations = if (containingClass == null) {
                    member.annotationSet()
                } else {
                    val lazyClass = containingClass as? LazyJavaClassDecl
                    val moduleAnnotations = if (lazyClass != null) lazyClass.moduleAnnotations.value as List<*>? else null
                    if (moduleAnnotations != null && !moduleAnnotations.isEmpty()) {
                        val lazyAnnotations = moduleAnnotations.map { LazyAnnotation(it as JavaAnnotationModel, context, true) }
                        val combined = (member.annotationSet() as Iterable<*>) + lazyAnnotations
                        if (combined.isEmpty()) EmptyAnnotations.instance else AnnotationList(combined, 0)
                    } else {
                        member.annotationSet()
                    }
                }
                // Default qualifiers from these annotations form the context for every part of
                // this member; a parameter's own annotations refine it further below.
                val memberContext = CommonOps.withDefaultQualifiers(context, annotations)
                val getter = if (member is JavaPropertyMember) member.getterDecl else null
                // A Java property with a non-default getter takes its annotations and parameters
                // from that getter instead of from the property itself.
                val annotationOwner: MemberDecl = if (getter != null && !getter.isDefault) getter else member
                val javaMember = member as JavaMember
                // The receiver is enhanced like a value parameter and is never covariant. When the
                // member is not a function, no receiver parameter supplies annotations and the
                // member context is used unchanged.
                var receiverType: TypeNode? = if (javaMember.receiverParam() != null) {
                    val function = annotationOwner as? FunctionDecl
                    val receiverParameter = if (function != null) {
                        function.userData(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2.G) as ValueParam?
                    } else {
                        null
                    }
                    enhanceMemberPart(
                        member, receiverParameter, false,
                        if (receiverParameter != null) {
                            CommonOps.withDefaultQualifiers(memberContext, (receiverParameter as AnnotatedDecl).annotationSet())
                        } else {
                            memberContext
                        },
                        AnnotationQualifierApplicabilityType.VALUE_PARAMETER, null, false, ReceiverTypeSelector.instance
                    )
                } else {
                    null
                }
                val javaMethod = member as? kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2
                // Predefined info is found by the owner class and the method's JVM descriptor;
                // members without a match enhance from annotations and defaults alone.
                val predefinedInfo: PredefinedInfo? = if (javaMethod != null) {
                    val owner = javaMethod.r_4() as ClassDecl
                    val signatureKey = SignatureOps.signatureOf(owner, DescriptorOps.jvmDescriptor(javaMethod, 3))
                    if (signatureKey != null) PredefinedSignatures.bySignature.get(signatureKey) as PredefinedInfo? else null
                } else {
                    null
                }
                if (predefinedInfo != null) {
                    predefinedInfo.parameterInfos.size
                    javaMember.valueParams().size
                }
                // Parameter nullability is ignored only under the STRICT report level, and then
                // only for functions whose user data H is true.
                val enhancementState = (context.components as LoadingComponents).enhancementState
                val strictName = QualifierFqNames.strictModeFqName
                val ignoreParameterNullability: Boolean
                if (enhancementState.reportLevelFor.invoke(strictName) == ReportLevel.STRICT) {
                    ignoreParameterNullability = member is FunctionDecl &&
                            member.userData(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a_2.H) == true
                } else {
                    ignoreParameterNullability = false
                }
                // Each parameter takes the predefined entry at its own index; getOrNull gives null
                // when the predefined list is shorter.
                val valueParameters = annotationOwner.valueParams()
                val parameterTypes = valueParameters.map { element ->
                    val parameter = element as ValueParam?
                    val parameterInfos = predefinedInfo?.parameterInfos
                    val parameterInfo = if (parameterInfos != null) {
                        parameterInfos.getOrNull((parameter as ValueParamDecl).index) as EnhancementInfo?
                    } else {
                        null
                    }
                    enhanceMemberPart(
                        member, parameter, false,
                        if (parameter != null) {
                            CommonOps.withDefaultQualifiers(memberContext, (parameter as AnnotatedDecl).annotationSet())
                        } else {
                            memberContext
                        },
                        AnnotationQualifierApplicabilityType.VALUE_PARAMETER, parameterInfo, ignoreParameterNullability,
                        IndexedCallback(13, parameter)
                    )
                }
                // The return type is the only covariant part. A Java field uses FIELD defaults,
                // and every other member uses METHOD_RETURN_TYPE.
                val property = member as? PropertyDecl
                var returnType: TypeNode? = enhanceMemberPart(
                    member, annotationOwner, true, memberContext,
                    if (property != null && DescriptorOps.isJavaField(property)) {
                        AnnotationQualifierApplicabilityType.FIELD
                    } else {
                        AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE
                    },
                    predefinedInfo?.returnInfo, false, ReturnTypeSelector.instance
                )
                val declaredReturnType = javaMember.returnType()!!
                val predicate = EnhancementPredicate.instance
                val receiverParam = javaMember.receiverParam()
                val receiverDeclaredType = receiverParam?.type
                // Members whose declared types carry enhancement markers are flagged in their user data
                val enhancedMarker = if (TypeSearch.containsMatching(declaredReturnType, predicate, null) ||
                    receiverDeclaredType != null && TypeSearch.containsMatching(receiverDeclaredType, predicate, null) ||
                    javaMember.valueParams().any {
                        TypeSearch.containsMatching((it as VariableDecl).type, predicate, null)
                    }
                ) {
                    Pair(EnhancementKeys.enhancedMarker, EnhancedTypeAnnotationMark())
                } else {
                    null
                }
                // When no part changed and no marker is needed, the original member is returned
                // rather than an equal copy.
                if (receiverType == null && returnType == null && parameterTypes.all { it == null } &&
                    enhancedMarker == null
                ) {
                    return@enhance member
                }
                // Parts that were not enhanced fall back to their declared types, so the copy
                // always receives a full signature.
                if (receiverType == null) {
                    val receiver = javaMember.receiverParam()
                    receiverType = receiver?.type
                }
                val finalParameterTypes = ArrayList<TypeNode>(parameterTypes.size)
                parameterTypes.forEachIndexed { index, parameterType ->
                    finalParameterTypes.add(parameterType ?: (javaMember.valueParams()[index] as VariableDecl).type)
                }
                if (returnType == null) {
                    returnType = javaMember.returnType()!!
                }
                // Builds the enhanced member from the receiver, parameter and return types and the
                // optional marker pair.
                javaMember.enhance(receiverType, finalParameterTypes, returnType, enhancedMarker) as D
            }
            result.add(enhanced)
        }
        return result
    }

    /**
     * Requests the current status; the response item must be an AstralTokenActivationRes, and a
     * null message becomes "" as in activateToken.
     */
    suspend fun getTokenStatus(): SignatureToken? {
        val response = (target as Astral).getTokenStatus()
        val item = response.item as AstralTokenActivationRes
        val tokenResponse = item.tokenStatus
        return SignatureToken(tokenResponse.status, tokenResponse.message ?: "")
    }
    
    
    /**
     * Builds a g4_2 from the ComponentHolder target and throws an IllegalStateException naming
     * ComponentHolder when the target is null. The order matters: later providers read fields `b`
     * and `d` that earlier steps set. Each provider is wrapped in ScopedProviders.cached.
     */
    fun buildComponent(): g4_2 {
        var holder = (target as ComponentHolder?)
        if (holder != null) {
            val component = g4_2()
            component.a = component
            val updateBinding = com.google.android.play.core.appupdate.e_2(holder)
            component.b = updateBinding
            // The manager source wraps the update binding in an EventDispatcher of kind 10.
            val managerSource = ScopedProviders.cached(EventDispatcher(10, updateBinding)) as DependencySource
            component.c = managerSource
            val bindingSource = component.b as DependencySource
            component.d = ScopedProviders.cached(s4_2(bindingSource, 19, managerSource))
            val appSource = component.b as DependencySource
            val appProvider = ScopedProviders.cached(x0_2(29, appSource)) as DependencySource
            component.e = appProvider
            val stateSource = component.d as DependencySource
            val rootSource = component.b as DependencySource
            val composedSource = ScopedProviders.cached(ComposedFactory(stateSource, appProvider, rootSource, 13)) as DependencySource
            component.f = composedSource
            component.g = ScopedProviders.cached(OperationSet(4, composedSource))
            return component
        } else throw IllegalStateException(ComponentHolder::class.java.canonicalName + " must be set")
    }
    
    fun getCount(): Int {
        return (target as r5_2).w()
    }
    
    /**
     * Kind 4 logs the event itself with origin "auto" and the current time, but throws if `str` is
     * non-empty. Other kinds treat `str` as required: an empty one is reported as "AppId not
     * known" when services exist. Otherwise an EventRunnable is queued on the host's scheduler, so
     * the event is logged later rather than inside this call.
     */
    fun logEvent(str: String?, str2: String?, bundle: Bundle?) {
        if (this.kind == 4) {
            if (!TextUtils.isEmpty(str)) throw IllegalStateException("Unexpected call on client side")
            val holder = target as MeasurementHolder
            holder.clock()
            holder.logEventInternal("auto", str2, bundle, true, true, System.currentTimeMillis())
        } else {
            if (TextUtils.isEmpty(str)) {
                val services: MeasurementServices? = (target as Host).services
                if (services != null) {
                    val log = services.log
                    MeasurementServices.ensureInitialized(log)
                    log.errorChannel.report(str2, "AppId not known when logging event")
                }
            } else {
                (target as Host).scheduler()
                    .enqueue(EventRunnable(this, str, str2, bundle, 5))
            }
        }
    }
    
    /**
     * The target's context must be set; a null context throws a NullPointerException with the
     * message shown instead of returning null.
     */
    override fun provideUpdateManager(): Any {
        val context: Context? = (target as com.google.android.play.core.appupdate.e_2).a.context
        return if (context != null) com.google.android.play.core.appupdate.k_2(context)
        else throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    
    // Drops phone query parameters from URLs that start with a registered base URL
    fun filterRequestUrl(requestUrl: RequestUrl): String? {
        // Returns the query, never the URL. The first registry entry whose key starts the URL
        // decides; it must have a non-null value. Example: "a=1&phone=2" becomes "a=1". No match,
        // or a null query, returns the query unchanged.
        val url = requestUrl.toUrlString()
        var query = requestUrl.query()
        val entry = (target as Map<*, *>).entries.firstOrNull {
            StringMatching.startsWith(url, it.key as String, false)
        }
        var filtered: String? = null
        if (entry != null && entry.value != null) {
            if (query != null) {
                filtered = (StringMatching.splitBy(query, arrayOf("&")) as Iterable<*>)
                    .filter { !StringMatching.containsText(it as String, "phone", false) }
                    .joinToString("&")
            }
            if (filtered != null) {
                query = filtered
            }
        }
        return query
    }

    /**
     * Requires a parameterized type whose first type argument is a Class, and returns an empty
     * EnumMap keyed by that class. Any other target, including a wildcard or variable argument,
     * throws o_2 with the type in the message.
     */
    override fun q(): Any {
        val type = target as Type?
        if (type is ParameterizedType) {
            var type2 = type.getActualTypeArguments()[0]
            if (type2 is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(type2 as Class<Nothing>)
            } else {
                throw o_2("Invalid EnumMap type: " + (target as Type).toString())
            }
        } else {
            throw o_2("Invalid EnumMap type: " + (target as Type).toString())
        }
    }
    
    /**
     * Copies only the left, top and right insets to the holder before it applies them, and returns
     * the same insets object unchanged.
     */
    override fun applyWindowInsets(view: View, windowInsetsCompat: InsetsSnapshot): InsetsSnapshot {
        (target as InsetsHolder).insetLeft = windowInsetsCompat!!.leftInset()
        (target as InsetsHolder).insetTop = windowInsetsCompat.topInset()
        (target as InsetsHolder).insetRight = windowInsetsCompat.rightInset()
        (target as InsetsHolder).applyInsets()
        return windowInsetsCompat
    }
    
    override fun handleVelvoTorTask(task: Task<*>): Any? {
        val binding = target as Binding
        var result: Any? = task
        // Acts only when neither task.i() nor the task's `d` flag is set, and then only on an
        // ApiStatusException. In every other case the same task is returned.
        if (!task.i() && !(task as zzw).d) {
            val apiException = task.f()
            if (apiException is ApiStatusException) {
                val statusCode = apiException.status.statusCode
                // Codes 43001, 43002, 43003 and 17 trigger a new fetch through the client. Code
                // 43000 and code 15 become failed tasks carrying the messages below. Any other
                // code returns the original task.
                if (statusCode != 43001
                    && statusCode != 43002
                    && statusCode != 43003
                    && statusCode != 17
                ) {
                    val failure: Exception
                    if (statusCode == 43000) {
                        failure = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    } else {
                        if (statusCode != 15) {
                            return task
                        }
                        failure = Exception("The operation to get app set ID timed out. Please try again later.")
                    }
                    result = CommonOps.failedTask(failure)
                } else {
                    result = (binding.client as Client).fetchVelvoTor()
                }
            }
        }
        return result
    }


    /**
     * Only kind 21 creates a target here: a connection pool on the default runner with a
     * five-minute duration. Every other kind leaves the target null.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        if (kind == 21) {
            target = ConnectionPoolCore(TaskQueueRunner.defaultRunner, 5L, TimeUnit.MINUTES)
        }
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Delegates to the pool constructor, so the instance has kind 21 with the given duration.
     */
    constructor(duration: Long, timeUnit: TimeUnit) : this(ConnectionPoolCore(TaskQueueRunner.defaultRunner, duration, timeUnit))

    constructor(appInfo: AppInfo) {
        kind = 25
        target = appInfo
    }

    constructor(adapter: TreeTypeAdapter<*>) : this(17, adapter)

    constructor(type: Class<*>) : this(13, type)

    /**
     * The argument is ignored; the instance has kind 9 and a null target.
     */
    constructor(ignored: Any?) {
        kind = 9
    }

    /**
     * Rejects a null client through Checks.requireNonNull before storing it.
     */
    constructor(client: MeasurementClient) {
        kind = 3
        Checks.requireNonNull(client)
        target = client
    }

    constructor(cipherFactory: CipherFactory) : this(12, cipherFactory)

    constructor(config: ModuleConfig) {
        kind = 29
        target = config
    }

    constructor(config: FeatureConfig) {
        kind = 28
        target = config
    }

    constructor(pool: ConnectionPoolCore) {
        kind = 21
        target = pool
    }

    constructor(operations: OperationSet) {
        kind = 20
        target = operations
    }

    /**
     * Uses the same OperationSet target as the kind 20 constructor but records kind 26; the
     * variant argument does not affect the instance.
     */
    constructor(operations: OperationSet, variant: Int) {
        kind = 26
        target = operations
    }

    constructor(bindingTarget: BindingTarget) {
        kind = 24
        target = bindingTarget
    }

    constructor(astral: Astral) {
        kind = 27
        target = astral
    }

    companion object {

        /**
         * Produces {"name":…,"parameters":{…}} with each bundle value put as is. A null name
         * removes the "name" key, which is JSONObject.put behaviour. Values that JSONObject
         * rejects, such as non-finite doubles, raise the JSONException that logBreadcrumb catches.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String?): String {
            val eventJson = JSONObject()
            val params = JSONObject()
            for (key in bundle.keySet()) {
                params.put(key, bundle.get(key))
            }
            eventJson.put("name", name)
            eventJson.put("parameters", params)
            return eventJson.toString()
        }
    }

}
