/*
 * Top-level functions and extension properties give the reflection code in CoroutineFlowUtils
 * Kotlin names for one kotlin-reflect member or bridge method each, with no logic of their own.
 * The last property, bitField, packs a JVM property signature's presence flags into one Int. For
 * example, a signature with only a getter and a setter gives 4 or 8 = 12.
 */
package app.payment3

import java.lang.reflect.Type
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

// The member and constructor names that CoroutineFlowUtils' kotlin-reflect pieces use, handed on
// to kotlin-reflect through ReflectionBridge.

internal fun TypeProjectionRef(type: KotlinType, variance: Variance): TypeProjection =
    ReflectionBridge.typeProjection(type, variance)

/**
 * The overloads differ by arity: two arguments give a typed projection with a variance, while one
 * parameter gives a star projection.
 */
internal fun TypeProjectionRef(parameter: TypeParameterDescriptor): TypeProjection = ReflectionBridge.starProjection(parameter)

/**
 * The substitution is built from the map, with the captured-type flag passed through.
 */
internal fun MappedTypeSubstitution(map: Map<TypeConstructor, TypeProjection>, approximateCapturedTypes: Boolean) =
    ReflectionBridge.substitution(map, approximateCapturedTypes)

/** kotlin-reflect's type of [type]; the classifier of a reflected type is kotlin-reflect's own. */
internal fun ReflectedType(type: KotlinType, computeJavaType: (() -> Type)?): KType = ReflectionBridge.newType(type, computeJavaType)

/**
 * The KType must come from kotlin-reflect; otherwise the bridge's cast throws ClassCastException.
 */
internal val KType.type: KotlinType get() = ReflectionBridge.kotlinType(this)

/**
 * The result is null for a classifier that kotlin-reflect did not make.
 */
internal val KClassifier.descriptor: ClassifierDescriptor? get() = ReflectionBridge.descriptor(this)

/**
 * The type is wrapped as an invariant projection.
 */
internal fun KotlinType.asTypeProjection(): TypeProjection = ReflectionBridge.asTypeProjection(this)

/**
 * The upper bound is the one kotlin-reflect picks to represent the parameter.
 */
internal val TypeParameterDescriptor.representativeUpperBound: KotlinType
    get() = ReflectionBridge.representativeUpperBound(this)

/**
 * The constructor is read straight from KotlinType, without the bridge.
 */
internal val KotlinType.typeConstructor: TypeConstructor get() = constructor

/**
 * The result is null when the type constructor has no declaring classifier.
 */
internal val TypeConstructor.classifier: ClassifierDescriptor? get() = declarationDescriptor

/** The presence bits of the signature's fields, in their proto order. */
internal val JvmProtoBuf.JvmPropertySignature.bitField: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or (if (hasGetter()) 4 else 0) or
        (if (hasSetter()) 8 else 0) or (if (hasDelegateMethod()) 16 else 0)
