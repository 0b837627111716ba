/*
 * Static Java methods each wrap a single kotlin-reflect internal constructor or function. The
 * public ones build type projections, substitutions and KType objects and read descriptors and
 * internal types back. The package-private nested holders cover inline-class checks, fully
 * qualified names, protobuf extension reads, JVM field and method signatures, and the empty type
 * attributes. Apart from two static final constants there is no state. Each method returns what
 * the wrapped call returns, so its nullability and exceptions are kotlin-reflect's own.
 */
package app.payment3;

import java.lang.reflect.Type;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.jvm.internal.KClassifierImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/*
 * The names under which CoroutineFlowUtils' kotlin-reflect pieces call the served kotlin-reflect's
 * own functions. They are in Java since Kotlin code may not see kotlin-reflect's internals.
 */
public final class ReflectionBridge {
    /**
     * The class has only static members, so it is never instantiated.
     */
    private ReflectionBridge() {
    }

    public static TypeProjection typeProjection(KotlinType type, Variance variance) {
        // TypeProjectionImpl takes the variance first and the type second, so the arguments are
        // swapped here. For example, typeProjection(t, Variance.OUT_VARIANCE) yields the
        // projection "out t".
        return new TypeProjectionImpl(variance, type);
    }

    public static TypeProjection starProjection(TypeParameterDescriptor parameter) {
        // The star projection is tied to the given type parameter rather than to a concrete type.
        return new StarProjectionImpl(parameter);
    }

    public static TypeConstructorSubstitution substitution(Map<TypeConstructor, TypeProjection> map, boolean approximateCapturedTypes) {
        // The substitution maps each type constructor in the map to its projection. The
        // approximateCapturedTypes flag is handed through unchanged.
        return TypeConstructorSubstitution.Companion.createByConstructorsMap(map, approximateCapturedTypes);
    }

    public static TypeProjection asTypeProjection(KotlinType type) {
        // This gives the type as an invariant projection, with no in or out variance.
        return TypeUtilsKt.asTypeProjection(type);
    }

    public static KotlinType representativeUpperBound(TypeParameterDescriptor parameter) {
        return TypeUtilsKt.getRepresentativeUpperBound(parameter);
    }

    /** The classifier's descriptor, or null for a classifier that kotlin-reflect did not make. */
    public static ClassifierDescriptor descriptor(KClassifier classifier) {
        // The instanceof guard makes any KClassifier not built by kotlin-reflect give null instead
        // of failing on the cast.
        return classifier instanceof KClassifierImpl ? ((KClassifierImpl) classifier).getDescriptor() : null;
    }

    public static KType newType(KotlinType type, Function0<? extends Type> computeJavaType) {
        // KTypeImpl keeps the internal type and a supplier for the Java type. ReflectedType in
        // ReflectionNames.kt may pass a null supplier here.
        return new KTypeImpl(type, computeJavaType);
    }

    public static KotlinType kotlinType(KType type) {
        // This cast is unchecked: only KType objects made by kotlin-reflect, such as those from
        // newType, get through. Any other KType implementation throws ClassCastException.
        return ((KTypeImpl) type).getType();
    }

    static final class ClassifierChecks {
        static boolean isInlineClassifier(DeclarationDescriptor descriptor) {
            // The result is true when the descriptor is an inline (value) class.
            return InlineClassesUtilsKt.isInlineClass(descriptor);
        }
    }

    static final class DescriptorNames {
        static FqName fqName(DeclarationDescriptor descriptor) {
            // The descriptor's fully qualified name comes from kotlin-reflect's getFqNameSafe.
            return DescriptorUtilsKt.getFqNameSafe(descriptor);
        }
    }

    static final class BuiltInNames {
        /** kotlin.Result, the one inline class that is handled like any other class. */
        static final FqName excludedName = StandardNames.RESULT_FQ_NAME;
    }

    static final class ExtensionHelpers {
        static <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T getExtensionOrNull(
                GeneratedMessageLite.ExtendableMessage<M> message, GeneratedMessageLite.GeneratedExtension<M, T> extension) {
            // The value comes back only when the message carries the extension; otherwise the
            // result is null.
            return ProtoBufUtilKt.getExtensionOrNull(message, extension);
        }
    }

    static final class JvmSignatureUtil {
        static JvmMemberSignature.Field fieldSignature(ProtoBuf.Property proto, NameResolver nameResolver, TypeTable typeTable,
                boolean requireHasFieldFlag) {
            // The flag is handed through unchanged to JvmProtoBufUtil's field-signature reader.
            return JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag);
        }
    }

    static final class SignatureFactory {
        static MemberSignature fromFieldSignature(JvmMemberSignature.Field signature) {
            // A field signature is rebuilt into a MemberSignature from just its JVM name and type
            // descriptor.
            return MemberSignature.Companion.fromFieldNameAndDesc(signature.getName(), signature.getDesc());
        }

        static MemberSignature fromMethod(NameResolver nameResolver, JvmProtoBuf.JvmMethodSignature method) {
            // The name resolver is needed because the method signature proto stores indexes into a
            // string table, not the names themselves.
            return MemberSignature.Companion.fromMethod(nameResolver, method);
        }
    }

    static final class TypeAttributeSet {
        /**
         * The empty attribute set is created once, when this holder class loads, and shared by
         * every type built without attributes.
         */
        static final TypeAttributes empty = TypeAttributes.Companion.getEmpty();
    }
}
