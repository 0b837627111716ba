/*
 * Packs two captured values and an integer kind into one zero-argument function: invoke switches
 * on kind, casts payload and extra to the types that branch expects, and builds or looks up one
 * result. The branches open shared preferences and data-store file paths, make loggers, resolve
 * members by JVM signature, render annotation text, and build reflection type projections, refined
 * supertypes, built-in class models, Java resolver contexts and merged default qualifiers. Other
 * branches assemble screen view models from dependency-injection providers. buildList, runAction
 * and resolveBuiltInType serve groups of kinds and switch on kind again, so a kind they don't list
 * falls into their default branch. The three fields are final, so one object takes the same branch
 * on every call.
 */
package app.storage3;

import app.support.AppUtilsKt;
import app.support.ServiceLocator;
import app.support.DefaultRefiner;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.vk.push.common.Logger;
import com.vk.push.core.ipc.BaseIPCClient;

import app.di2.SwitchingProvider;
import app.di2.FeatureComponent2;
import app.di2.AppComponent;
import app.di2.ComponentRefM;
import app.di2.ComponentRefN;
import app.di2.ComponentRefP;
import app.di2.ComponentRefQ;
import app.di2.ComponentRefR;
import app.di2.ComponentRefS;

import app.documents.signing.ProfileOwner;

import app.qualifiers.DefaultQualifiers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.documents.nav.DocumentSigningViewModel;

import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

import app.dispatch4.MemberReader;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KVariance;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import app.java.lazy.descriptors.JavaPackageFragment;

import app.deserialization.descriptors.DeserializedClass;

import app.storage.CacheStorage;

import ui.delegates.TypeModel;
import ui.delegates.LazyTypeHolder;
import ui.delegates.ProjectionArgument;
import ui.delegates.TypeConstructorBase;
import ui.delegates.UnwrappedTypeModel;

import app.typechecker.CapturedTypeConstructor;

import app.helpers.CollectionsKt;

import kotlin.reflect.KProperty;
import app.reflection.TypeProjection;

import app.kotlinclasses.BinaryClassFinder;

import ru.selvotec.core.domain.entity.ActGroup;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_documents_api.domain.model.SignKeyInfo;
import ru.selvotec.feature_documents_impl.acts.presentation.details.ui.ActDetailsFragment;
import ru.selvotec.feature_documents_impl.acts.presentation.list.ui.ActsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.copy.ValneNorDialogFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.list.DocumentsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;

import app.protobuf.ClassProto;
import app.protobuf.EnumEntryProto;

import app.reflection.impl.SignatureMapper;
import app.reflection.impl.DeclarationContainer;
import app.reflection.impl.AddressStore;
import app.reflection.impl.ArgumentTypeLambda;
import app.reflection.impl.JavaTypeLambda;
import app.reflection.impl.ReflectedType;

import app.datastore.TaskDispatcher;

import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.collections.CacheDefaults;

import app.builtins.jvm.CloneableFactory;

import kotlin.Unit;

import app.descriptors.ModuleModel;
import app.descriptors.FunctionModel;
import app.descriptors.LoopChecker;

// The roles of DispatchTask other than the circuit breaker's (23) and the document rejection
// screen's (29); out of the build. Roles 3 (PermissionRequest), 24 (ActDetailsCallback) and 27
// (DocumentDetailsActions) are constructed only by those files, which are not in the build; no file
// constructs the others.
// Zero-argument lambda whose body is chosen by kind; payload and extra are the captured values.
public final class ExternalDispatchTask extends Lambda implements NullaryFunction {
    /**
     * Nothing checks the range: any kind that invoke doesn't list, such as 12 or 23, goes to
     * invoke's default branch, which casts payload to the document rejection fragment.
     */
    public final int kind;
    /**
     * The main receiver of each branch. It is cast to a different type per kind, so a payload of
     * the wrong type ends in a ClassCastException at that cast.
     */
    public final Object payload;
    /**
     * The second captured value. Some branches check it for null, some only test it against null,
     * and others cast it and use it directly.
     */
    public final Object extra;

    /**
     * The arguments come in the order payload, kind, extra, not the order the fields are declared
     * in. super(0) gives the Lambda base an arity of zero, matching invoke().
     */
    public ExternalDispatchTask(Object payload, int kind, Object extra) {
        super(0);
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Serves kinds 6, 18, 19, 20 and 22. result starts as the shared CacheDefaults.INSTANCE list
     * and is returned unchanged by kind 6 when the type has no arguments; the default branch also
     * falls back to it.
     */
    public final List buildList() {
        List result = CacheDefaults.INSTANCE;
        int kindValue = kind;
        Object extraValue = extra;
        Object payloadValue = payload;
        switch (kindValue) {
            case 6:
                {
                    // Kind 6 turns each type argument of the payload's Kotlin type into one
                    // TypeProjection and keeps them in argument order.
                    ReflectedType reflectedType = (ReflectedType) payloadValue;
                    List list = reflectedType.kotlinType.argumentList();
                    if (!list.isEmpty()) {
                        // The lazy Java-type computation is created once, before the loop, and
                        // every argument's ArgumentTypeLambda shares it. No lazy is created at all
                        // when the type has no arguments.
                        app.core.LazyValue lazy = app.lazy.HiltViewModelFactory.lazyOf(LazyThreadSafetyMode.PUBLICATION, new JavaTypeLambda(reflectedType, 0));
                        Iterable iterable = (Iterable) list;
                        // extra is only compared with null: when it is null, every argument's
                        // ReflectedType gets a null type computation instead of an
                        // ArgumentTypeLambda.
                        NullaryFunction nullaryFunction = (NullaryFunction) extraValue;
                        // Presizes the output list; a type such as Map<in K, *> gives two entries,
                        // one IN projection and one star.
                        int size = CollectionUtils.sizeOrDefault(iterable);
                        ArrayList projections = new ArrayList<>(size);
                        int index = 0;
                        for (Object o : iterable) {
                            int nextIndex = index + 1;
                            // index goes negative only after wrapping past Integer.MAX_VALUE
                            // elements. The throw null after the call ends the path, so
                            // typeProjection is never read unassigned; if the call returned, a
                            // NullPointerException would follow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProjectionArgument projection = (ProjectionArgument) o;
                            TypeProjection typeProjection;
                            // A star projection has no type of its own, so it maps to the shared
                            // TypeProjection.STAR.
                            if (projection.isStar()) {
                                typeProjection = TypeProjection.STAR;
                            } else {
                                Object delegatedProperties = ReflectedType.delegatedProperties;
                                TypeModel type = projection.getType();
                                // Every non-star projection must carry a type; the check's label
                                // names the expression that was read.
                                AppUtilsKt.requireNotNullNamed(type, "typeProjection.type");
                                ArgumentTypeLambda argumentType = nullaryFunction == null ? null : new ArgumentTypeLambda(reflectedType, index, lazy);
                                // Each argument gets its own ReflectedType, which pairs its type
                                // with the lambda holding its index, so that argument's Java type
                                // can later be derived from the shared lazy.
                                ReflectedType argumentReflectedType = new ReflectedType(type, argumentType);
                                Variance variance = projection.projectionKind();
                                // The variance keeps its direction: List<out String> gives
                                // KVariance.OUT over a ReflectedType of String, and a plain
                                // List<String> gives INVARIANT.
                                switch (variance) {
                                    case INVARIANT:
                                        {
                                            Object star = TypeProjection.STAR;
                                            KVariance kVariance = KVariance.INVARIANT;
                                            typeProjection = new TypeProjection(kVariance, argumentReflectedType);
                                            break;
                                        }
                                    case IN_VARIANCE:
                                        {
                                            Object star = TypeProjection.STAR;
                                            KVariance kVariance = KVariance.IN;
                                            typeProjection = new TypeProjection(kVariance, argumentReflectedType);
                                            break;
                                        }
                                    case OUT_VARIANCE:
                                        {
                                            Object star = TypeProjection.STAR;
                                            KVariance kVariance = KVariance.OUT;
                                            typeProjection = new TypeProjection(kVariance, argumentReflectedType);
                                            break;
                                        }
                                    default:
                                        // Any Variance constant other than the three above ends in
                                        // a thrown exception instead of a projection.
                                        throw new androidx.fragment.app.c0_2(14, 0);
                                }
                            }
                            projections.add(typeProjection);
                            index = nextIndex;
                        }
                        // result is replaced only when the argument list was non-empty, as tested
                        // above.
                        result = projections;
                    }
                    return result;
                }
            case 18:
                {
                    // Kind 18: the payload's context supplies both the annotation loader and the
                    // name table, and extra is the class's protobuf message, whose annotations are
                    // returned as the loader gives them.
                    ServiceLocator context = ((MemberReader) payloadValue).context;
                    return ((app.dispatch4.AnnotationLoader) ((app.dispatch4.DeserializationParts) context.components).annotationLoader).loadClassAnnotations((ClassProto) extraValue, (app.names.NameTable) context.nameResolver);
                }
            case 19:
                {
                    // Kind 19 loads the annotations of one enum entry, identified by the protobuf
                    // in extra, from the payload class's container and copies them into a list.
                    DeserializedClass deserializedClass = (DeserializedClass) payloadValue;
                    app.dispatch4.AnnotationSource loader = (app.dispatch4.AnnotationLoader) ((app.dispatch4.DeserializationParts) deserializedClass.context.components).annotationLoader;
                    EnumEntryProto proto = (EnumEntryProto) extraValue;
                    return IterableUtils.toList((Iterable) loader.loadEnumEntryAnnotations(deserializedClass.container, proto));
                }
            case 20:
                {
                    ((TypeConstructorBase) payloadValue).getClass();
                    Iterable iterable = (Iterable) ((ui.delegates.SupertypeSource) extraValue).supertypes();
                    // Each supertype from extra is refined with the shared default refiner,
                    // keeping size and order: supertypes [A, B] give [refine(A), refine(B)].
                    DefaultRefiner refiner = app.typechecker.TypeRefinerHolder.DEFAULT;
                    AppUtilsKt.checkNotNullParameter(refiner, "<this>");
                    AppUtilsKt.checkNotNullParameter(iterable, "types");
                    int size = CollectionUtils.sizeOrDefault(iterable);
                    ArrayList list = new ArrayList<>(size);
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        TypeModel supertype = (TypeModel) iterator.next();
                        list.add(refiner.refine(supertype));
                    }
                    return list;
                }
            default:
                {
                    // The default branch (kind 22) reads the payload's lazy supertypes; a null
                    // value falls back to result, the CacheDefaults.INSTANCE list.
                    List value = (List) ((CapturedTypeConstructor) payloadValue).supertypesLazy.getValue();
                    Iterable iterable = (Iterable) (value != null ? value : result);
                    // extra is the refiner applied to each supertype in turn, so the output has
                    // one refined type per input, in the same order.
                    app.typechecker.TypeRefiner refiner = (app.typechecker.TypeRefiner) extraValue;
                    int size = CollectionUtils.sizeOrDefault(iterable);
                    ArrayList list = new ArrayList<>(size);
                    for (UnwrappedTypeModel unwrapped : (Iterable<UnwrappedTypeModel>) iterable) {
                        list.add(unwrapped.refine(refiner));
                    }
                    return list;
                }
        }
    }

    /**
     * Serves kinds 2 and 3; invoke returns Unit after it for both.
     */
    public final void runAction() {
        int kindValue = kind;
        Object payloadValue = payload;
        switch (kindValue) {
            case 2:
                {
                    // Logs at verbose level (Log.VERBOSE is 2) only when that level is enabled for
                    // the FragmentManager tag.
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v("FragmentManager", "Animating to start");
                    }
                    androidx.fragment.app.m_2 animator = (androidx.fragment.app.m_2) payloadValue;
                    androidx.fragment.app.q1_2 operation = animator.f;
                    // Both this check and the getClass() call below only fail fast on a null
                    // value; neither value is used further.
                    AppUtilsKt.requireNotNull(animator.p);
                    operation.getClass();
                    return;
                }
            default:
                {
                    // Kind 3 and any other kind that reaches runAction: payload is the host and
                    // extra the array of names passed to handleNames.
                    app.host.RequestHost host = (app.host.RequestHost) payloadValue;
                    String[] names = (String[]) extra;
                    String tag = app.host.RequestHost.TAG;
                    host.handleNames(names);
                    return;
                }
        }
    }

    /**
     * Serves kinds 10 and 13, both of which return a type model.
     */
    public final ui.delegates.SimpleTypeModel resolveBuiltInType() {
        int kindValue = kind;
        Object extraValue = extra;
        Object payloadValue = payload;
        switch (kindValue) {
            case 10:
                {
                    // Kind 10: findClass looks up CloneableFactory.CLASS_ID in the module read
                    // from the payload, taking a MissingClasses built from extra's storage and
                    // that same module, and returns the found class's default type.
                    kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2 customizer = (kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2) payloadValue;
                    KProperty[] properties = kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2.h;
                    ModuleModel module = customizer.g().a;
                    CloneableFactory.COMPANION.getClass();
                    return CollectionsKt.findClass(module, CloneableFactory.CLASS_ID, new app.notfound.MissingClasses((CacheStorage) extraValue, customizer.g().a)).defaultType();
                }
            default:
                {
                    // Kind 13 and any other kind here: the built-in class named by extra's fully
                    // qualified name is looked up in the payload context's module, and its default
                    // type is checked for null before it is returned.
                    ui.delegates.SimpleTypeModel defaultType = ((app.java.context.ResolverContext) payloadValue).module().builtIns().builtInClass(((app.javanames.JavaFqName) extraValue).fqName).defaultType();
                    AppUtilsKt.requireNotNullNamed(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return defaultType;
                }
        }
    }

    /**
     * Dispatches on kind. Kinds 2 and 3 give Unit, and the other listed kinds give the value built
     * in their branch.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kindValue = kind;
        Object extraValue = extra;
        Object payloadValue = payload;
        switch (kindValue) {
            case 0:
                {
                    // Kind 0: the shared preferences named by extra, opened with mode 0, which is
                    // Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = ((Context) payloadValue).getSharedPreferences((String) extraValue, 0);
                    AppUtilsKt.requireNotNullNamed(sharedPreferences,
                            "context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)");
                    return sharedPreferences;
                }
            case 1:
                {
                    // Kind 1 joins extra's store name with ".preferences_pb" and then with
                    // "datastore/", and resolves the result under the application context's files
                    // directory. Only the File path is built; no file is created here.
                    Context context = (Context) payloadValue;
                    AppUtilsKt.requireNotNullNamed(context, "applicationContext");
                    String name = ((app.preferences.DataStoreSpec) extraValue).name;
                    AppUtilsKt.checkNotNullParameter(name, "name");
                    String fileName = AppUtilsKt.prefixWith(".preferences_pb", name);
                    AppUtilsKt.checkNotNullParameter(fileName, "fileName");
                    File filesDir = context.getApplicationContext().getFilesDir();
                    String dirName = AppUtilsKt.prefixWith(fileName, "datastore/");
                    return new File(filesDir, dirName);
                }
            // Kinds 2 and 3 both go through runAction, which picks its own branch by kind again.
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                // Kind 4: a logger made by the payload, tagged with the log tag of the IPC client
                // held in extra.
                return ((Logger) payloadValue).createLogger(((BaseIPCClient) extraValue).getLogTag());
            case 5:
                {
                    // Kind 5 finds exactly one function of the payload's container whose name is
                    // extra and whose mapped JVM signature equals the payload's signature string.
                    AddressStore function = (AddressStore) payloadValue;
                    DeclarationContainer container = function.container;
                    String name = (String) extraValue;
                    container.getClass();
                    AppUtilsKt.checkNotNullParameter(name, "name");
                    String signature = function.signature;
                    AppUtilsKt.checkNotNullParameter(signature, "signature");
                    // The name "<init>" selects the container's constructors; any other name looks
                    // up the functions declared under that identifier.
                    Iterable iterable = (Iterable) (AppUtilsKt.equalsNullable(name, "<init>") ? (Collection) IterableUtils.toList((Iterable) container.constructorDescriptors())
                            : container.functions(app.naming.SimpleName.identifier(name)));
                    ArrayList list = new ArrayList<>();
                    for (Object member : iterable) {
                        Object candidate;
                        Object current = candidate = member;
                        // Each candidate is kept only when its mapped signature string is exactly
                        // equal to the wanted one.
                        if (AppUtilsKt.equalsNullable(SignatureMapper.mapSignature((FunctionModel) candidate).asString(), signature)) {
                            list.add(current);
                        }
                    }
                    // Zero matches and several matches both throw the same ReflectionError.
                    // Example: with name "foo", overloads foo(I)V and foo(J)V, and signature
                    // "foo(Z)V", nothing matches and the message lists both candidates; with no
                    // candidates at all it ends in " no members found".
                    if (list.size() != 1) {
                        String rendered = IterableUtils.joinToString(iterable, "\n", null, null, app.reflection.impl.MemberRenderer.INSTANCE, 30);
                        String message = org.spongycastle.crypto.digests.a_2.r("Function '", name, "' (JVM signature: ", signature,
                                ") not resolved in ").append(container).append(':')
                                .append(rendered.length() == 0 ? " no members found" : "\n".concat(rendered)).toString();
                        throw new app.core.ReflectionError(message, 2);
                    }
                    // Exactly one match remains at this point, so single returns it.
                    return (FunctionModel) IterableUtils.single(list);
                }
            case 6:
                return buildList();
            case 7:
                {
                    // Kind 7 renders annotation text: '@', then the payload class's canonical
                    // name, then the map's entries between parentheses, separated by ", ", each
                    // one written by EntryRenderer.
                    Class annotationClass = (Class) payloadValue;
                    Map map = (Map) extraValue;
                    StringBuilder builder = new StringBuilder();
                    builder.append('@');
                    builder.append(annotationClass.getCanonicalName());
                    IterableUtils.joinTo(map.entrySet(), builder, ", ", "(", ")", app.reflection.util.EntryRenderer.INSTANCE, 48);
                    String text = builder.toString();
                    AppUtilsKt.requireNotNullNamed(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
            case 8:
                {
                    // Kind 8 builds an abstract interface class model in the container that the
                    // factory computes from its module; the model's only supertype is that
                    // module's built-in Any type.
                    CloneableFactory factory = (CloneableFactory) payloadValue;
                    app.function.UnaryFunction computeContainer = factory.containerComputation;
                    ModuleModel module = factory.module;
                    app.descriptors.DeclarationModel container = (app.descriptors.DeclarationModel) computeContainer.invoke(module);
                    app.naming.SimpleName className = CloneableFactory.CLASS_NAME;
                    Modality modality = Modality.ABSTRACT;
                    ClassKind kind = ClassKind.INTERFACE;
                    Collection collection = (Collection) CollectionsKt.listOf(module.builtIns().anyType());
                    CacheStorage storage;
                    CacheStorage scopeStorage = storage = (CacheStorage) extraValue;
                    app.descriptors.impl.ClassModelImpl classModel = new app.descriptors.impl.ClassModelImpl(container, className, modality, kind, collection, storage);
                    // initialize must come after construction, because the scope it takes is built
                    // from the class model itself. The scope shares the storage from extra.
                    classModel.initialize(new app.builtins.jvm.CloneableScope(scopeStorage, classModel), app.collections.EmptySetHolder.INSTANCE, null);
                    return classModel;
                }
            case 9:
                {
                    Object properties = kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2.h;
                    // Kind 9: the payload's built-ins module must be non-null, and a
                    // TaskDispatcher with role 17 wraps the same built-ins for the object built
                    // from that module and extra's storage.
                    app.builtins.BuiltInsBase builtIns = (app.builtins.jvm.PlatformBuiltIns) payloadValue;
                    app.descriptors.impl.ModuleModelImpl builtInsModule = builtIns.builtInsModule();
                    AppUtilsKt.requireNotNullNamed(builtInsModule, "builtInsModule");
                    CacheStorage storage = (CacheStorage) extraValue;
                    TaskDispatcher dispatcher = new TaskDispatcher(17, builtIns);
                    return new kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2(builtInsModule, storage, dispatcher);
                }
            case 10:
                return resolveBuiltInType();
            case 11:
                {
                    // Kind 11 reads all 22 components of the payload's resolver context, rebuilds
                    // them into a new JavaComponents, and creates a new JavaClassModel for the
                    // same Java class and container, with extra as its additional class.
                    app.java.lazy.descriptors.JavaClassModel descriptor = (app.java.lazy.descriptors.JavaClassModel) payloadValue;
                    app.descriptors.ClassModel additionalClass = (app.descriptors.ClassModel) extraValue;
                    descriptor.getClass();
                    app.java.context.ResolverContext context = descriptor.context;
                    app.java.lazy.JavaComponents components = (app.java.lazy.JavaComponents) context.components;
                    components.getClass();
                    CacheStorage storage = components.storage;
                    app.java.finder.JavaClassFinder classFinder = components.classFinder;
                    BinaryClassFinder binaryClassFinder = components.binaryClassFinder;
                    app.kotlinclasses.DescriptorResolver descriptorResolver = components.descriptorResolver;
                    app.javanames.SignaturePropagator signaturePropagator = components.signaturePropagator;
                    app.dispatch4.ErrorSink errorSink = components.errorSink;
                    app.javanames.InitializerEvaluator initializerEvaluator = components.initializerEvaluator;
                    app.sam.SamResolver samResolver = components.samResolver;
                    app.java.sources.SourceFactory sourceFactory = components.sourceFactory;
                    app.java.lazy.ModuleClassLocator moduleClassLocator = components.moduleClassLocator;
                    app.kotlinclasses.PackagePartSource packagePartSource = components.packagePartSource;
                    LoopChecker loopChecker = components.loopChecker;
                    app.lookup.LookupRecorder lookupRecorder = components.lookupRecorder;
                    ModuleModel module = components.module;
                    app.builtins.ReflectionTypeSet reflectionTypes = components.reflectionTypes;
                    app.qualifiers.QualifierResolver qualifierResolver = components.qualifierResolver;
                    app.settings.EnhancementSettings enhancementSettings = components.enhancementSettings;
                    app.qualifiers.SignatureEnhancer signatureEnhancer = components.signatureEnhancer;
                    app.java.lazy.ClassesTracker classesTracker = components.classesTracker;
                    app.typechecker.TypeChecker typeChecker = components.typeChecker;
                    app.qualifiers.EnhancementState enhancementState = components.enhancementState;
                    app.kotlinclasses.ModuleResolver moduleResolver = components.moduleResolver;
                    // The constructor is positional, so the arguments follow the order of the
                    // reads above; adding or moving a component means changing both places
                    // together.
                    app.java.lazy.JavaComponents copy = new app.java.lazy.JavaComponents(storage, classFinder, binaryClassFinder, descriptorResolver, signaturePropagator, errorSink, initializerEvaluator, samResolver, sourceFactory, moduleClassLocator, packagePartSource, loopChecker, lookupRecorder, module, reflectionTypes, qualifierResolver, enhancementSettings, signatureEnhancer, classesTracker, typeChecker,
                            enhancementState, moduleResolver);
                    app.java.lazy.TypeParameterResolver typeParameterResolver = (app.java.lazy.TypeParameterResolver) context.typeParameterResolver;
                    app.core.LazyValue qualifiersDelegate = (app.core.LazyValue) context.qualifiersDelegate;
                    // The new context keeps the original type parameter resolver and qualifiers
                    // delegate, so only the components object is new.
                    app.java.context.ResolverContext newContext = new app.java.context.ResolverContext(copy, typeParameterResolver, qualifiersDelegate);
                    app.descriptors.DeclarationModel container = descriptor.containingDeclaration();
                    // The descriptor's containing declaration must be non-null, because the new
                    // model is placed in the same container.
                    AppUtilsKt.requireNotNullNamed(container, "containingDeclaration");
                    app.java.model.JavaClassSource javaClass = descriptor.javaClass;
                    return new app.java.lazy.descriptors.JavaClassModel(newContext, container, javaClass, additionalClass);
                }
            // Kind 13 shares resolveBuiltInType with kind 10, which takes its default branch for
            // 13.
            case 13:
                return resolveBuiltInType();
            case 14:
                {
                    // Kind 14: the inner switch reads the same kind, so its case 14 always runs.
                    // There extra is an annotated model whose annotations are merged into the
                    // context's default qualifiers, and reading the lazy value forces it to be
                    // computed.
                    DefaultQualifiers result;
                    switch (kindValue) {
                        case 14:
                            {
                                app.java.context.ResolverContext context = (app.java.context.ResolverContext) payloadValue;
                                app.annotations.AnnotationSet annotations = ((app.descriptors.AnnotatedModel) extraValue).annotations();
                                AppUtilsKt.checkNotNullParameter(context, "<this>");
                                AppUtilsKt.checkNotNullParameter(annotations, "additionalAnnotations");
                                result = ((app.java.lazy.JavaComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((app.core.LazyValue) context.defaultQualifiers).getValue(), annotations);
                                break;
                            }
                        default:
                            {
                                app.java.context.ResolverContext context = (app.java.context.ResolverContext) payloadValue;
                                app.annotations.AnnotationSet annotations = (app.annotations.AnnotationSet) extraValue;
                                AppUtilsKt.checkNotNullParameter(context, "<this>");
                                AppUtilsKt.checkNotNullParameter(annotations, "additionalAnnotations");
                                result = ((app.java.lazy.JavaComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((app.core.LazyValue) context.defaultQualifiers).getValue(), annotations);
                                break;
                            }
                    }
                    return result;
                }
            case 15:
                {
                    // Kind 15 repeats the block above, but its inner switch always reaches
                    // default, where extra is already the annotation set to merge.
                    DefaultQualifiers result;
                    switch (kindValue) {
                        case 14:
                            {
                                app.java.context.ResolverContext context = (app.java.context.ResolverContext) payloadValue;
                                app.annotations.AnnotationSet annotations = ((app.descriptors.AnnotatedModel) extraValue).annotations();
                                AppUtilsKt.checkNotNullParameter(context, "<this>");
                                AppUtilsKt.checkNotNullParameter(annotations, "additionalAnnotations");
                                result = ((app.java.lazy.JavaComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((app.core.LazyValue) context.defaultQualifiers).getValue(), annotations);
                                break;
                            }
                        default:
                            {
                                app.java.context.ResolverContext context = (app.java.context.ResolverContext) payloadValue;
                                app.annotations.AnnotationSet annotations = (app.annotations.AnnotationSet) extraValue;
                                AppUtilsKt.checkNotNullParameter(context, "<this>");
                                AppUtilsKt.checkNotNullParameter(annotations, "additionalAnnotations");
                                result = ((app.java.lazy.JavaComponents) context.components).qualifierResolver.mergeDefaultQualifiers((DefaultQualifiers) ((app.core.LazyValue) context.defaultQualifiers).getValue(), annotations);
                                break;
                            }
                    }
                    return result;
                }
            case 16:
                {
                    // Kind 16 builds a new type parameter model on every call, in the context of
                    // the payload lookup, for the Java type parameter held in extra.
                    Object delegatedProperties = app.java.lazy.descriptors.JavaTypeParameterModel.delegatedProperties;
                    app.java.context.ResolverContext context = ((app.java.lazy.TypeParameterLookup) payloadValue).context;
                    app.java.structure.JavaTypeParameter typeParameter = (app.java.structure.JavaTypeParameter) extraValue;
                    return new app.java.lazy.descriptors.JavaTypeParameterModel(context, typeParameter);
                }
            case 17:
                {
                    // Kind 17 requires the class finder and the package name of extra to be
                    // non-null, then returns null.
                    app.java.finder.JavaClassFinder classFinder = ((app.java.lazy.JavaComponents) ((app.java.context.ResolverContext) payloadValue).components).classFinder;
                    app.naming.QualifiedName packageFqName = ((JavaPackageFragment) extraValue).javaPackage.fqName;
                    classFinder.getClass();
                    AppUtilsKt.checkNotNullParameter(packageFqName, "packageFqName");
                    return null;
                }
            // Kinds 18, 19, 20 and 22 are the list-building branches in buildList.
            case 18:
                return buildList();
            case 19:
                return buildList();
            case 20:
                return buildList();
            case 21:
                // Kind 21 runs the holder's computation on each call and refines its result with
                // the refiner held in the payload.
                return ((app.typechecker.TypeRefiner) payloadValue).refine((app.typemodel.TypeMarker) ((LazyTypeHolder) extraValue).computation.invoke());
            case 22:
                return buildList();
            case 24:
                {
                    // Kind 24 builds the act-details view model. An unset factory field ends in
                    // throwUninitialized, with throw null ending that path, and a null act in
                    // extra throws IllegalArgumentException("Required value was null.").
                    ComponentRefM formatter = ((ActDetailsFragment) payloadValue).formatter;
                    if (formatter == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    ActModel model = (ActModel) extraValue;
                    if (model == null) {
                        String s1 = "Required value was null.".toString();
                        throw new IllegalArgumentException(s1);
                    }
                    // The request factory comes from the feature component; the four repositories
                    // and clients come from the app component, in the order the view-model
                    // constructor takes them.
                    SwitchingProvider provider = formatter.switchingProvider;
                    app.requests.RequestFactory partFactory = FeatureComponent2.createRequestFactory(provider.featureComponent);
                    AppComponent appComponent = provider.appComponent;
                    ProfileOwner profileOwner = AppComponent.provideSigningRepository(appComponent);
                    app.documents.signing.DocumentSigner secureRepository = AppComponent.provideSecureRepository(appComponent);
                    app.data.DataSource signingClient = AppComponent.provideSigningClient(appComponent);
                    app.data.DataSource settingsRepository = AppComponent.provideSettingsRepository(appComponent);
                    return new app.acts.details.ActDetailsViewModel(model, partFactory, profileOwner, secureRepository, signingClient, settingsRepository);
                }
            case 25:
                {
                    // Kind 25 builds the acts list view model; the group in extra isn't checked
                    // for null here, and only the signing client and settings come from the app
                    // component.
                    ComponentRefN viewModelFactory = ((ActsFragment) payloadValue).viewModelFactory;
                    if (viewModelFactory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    ActGroup group = (ActGroup) extraValue;
                    SwitchingProvider provider = viewModelFactory.switchingProvider;
                    app.data.DataSource signingClient = AppComponent.provideSigningClient(provider.appComponent);
                    app.data.DataSource settingsRepository = AppComponent.provideSettingsRepository(provider.appComponent);
                    return new acts.ActsViewModel(group, signingClient, settingsRepository);
                }
            case 26:
                {
                    // Kind 26: extra is an array of key infos, wrapped as a list for the view
                    // model, and the key storage is taken from the app component's provider and
                    // cast.
                    ComponentRefP componentRef = ((ValneNorDialogFragment) payloadValue).viewModelAssistedFactory;
                    if (componentRef == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    List list = app.collections.ArrayUtils.asList((SignKeyInfo[]) extraValue);
                    SwitchingProvider provider = componentRef.switchingProvider;
                    ru.selvotec.core.data.security.KeyStorage keyStorage = (ru.selvotec.core.data.security.KeyStorage) provider.appComponent.keyStorageProvider.get();
                    app.documents.signing.DocumentSigner secureRepository = AppComponent.provideSecureRepository(provider.appComponent);
                    return new valnenor.ValneNorViewModel(keyStorage, list, secureRepository);
                }
            case 27:
                {
                    // Kind 27 builds the document signing view model from the document in extra,
                    // which must be non-null; it needs the same dependencies as kind 24, except
                    // that the session manager takes the signing client's place.
                    ComponentRefQ formatter = ((DocumentDetailsFragment) payloadValue).viewModelAssistedFactory;
                    if (formatter == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    SignDocument document = (SignDocument) extraValue;
                    if (document == null) {
                        String s1 = "Required value was null.".toString();
                        throw new IllegalArgumentException(s1);
                    }
                    SwitchingProvider provider = formatter.switchingProvider;
                    app.requests.RequestFactory partFactory = FeatureComponent2.createRequestFactory(provider.featureComponent);
                    AppComponent appComponent = provider.appComponent;
                    ProfileOwner profileOwner = AppComponent.provideSigningRepository(appComponent);
                    app.documents.signing.DocumentSigner secureRepository = AppComponent.provideSecureRepository(appComponent);
                    app.session.SessionManager sessionManager = AppComponent.provideSessionManager(appComponent);
                    app.data.DataSource settingsRepository = AppComponent.provideSettingsRepository(appComponent);
                    return new DocumentSigningViewModel(document, partFactory, profileOwner, secureRepository, sessionManager, settingsRepository);
                }
            case 28:
                {
                    // Kind 28: the factory field must be set even though only its provider is
                    // read; a new AuthMappers is built on each call.
                    ComponentRefR viewModelFactory = ((DocumentsFragment) payloadValue).viewModelUnused;
                    if (viewModelFactory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    DocumentGroup group = (DocumentGroup) extraValue;
                    SwitchingProvider provider = viewModelFactory.switchingProvider;
                    ProfileOwner profileOwner = AppComponent.provideSigningRepository(provider.appComponent);
                    app.auth.AuthMappers authMappers = new app.auth.AuthMappers();
                    app.data.DataSource settingsRepository = AppComponent.provideSettingsRepository(provider.appComponent);
                    return new app.documents.list.DocumentsViewModel(group, profileOwner, authMappers, settingsRepository);
                }
            default:
                {
                    // Every kind not listed above lands here: the document in extra must be
                    // non-null, and the secure repository is the only dependency taken from the
                    // app component.
                    ComponentRefS viewModelFactory = ((DocumentRejectionFragment) payloadValue).viewModelUnused;
                    if (viewModelFactory == null) {
                        AppUtilsKt.throwUninitialized("viewModelAssistedFactory");
                        throw null;
                    }
                    SignDocument document = (SignDocument) extraValue;
                    if (document == null) {
                        String s1 = "Required value was null.".toString();
                        throw new IllegalArgumentException(s1);
                    }
                    app.documents.signing.DocumentSigner secureRepository = AppComponent.provideSecureRepository(viewModelFactory.switchingProvider.appComponent);
                    return new app.rejection.DocumentRejectionViewModel(document, secureRepository);
                }
        }
    }
}
