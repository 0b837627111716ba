/*
 * Packs many unrelated no-argument computations into one function object: the tag fixed at
 * construction picks a branch of invoke, and that branch casts payload to the type it needs. The
 * branches cover DataStore file registration, SQLite helper and HTTP client setup,
 * annotation-argument maps, hashing and several type and scope resolutions. Tags 14, 26 and 27 go
 * to resolveSupertypes, and tags 6, 21 and 22 go to getArguments, each of which switches on the
 * same tag again. Any Throwable from a branch, checked exceptions included, leaves invoke
 * unchanged through sneakyThrow.
 */
package app.datastore;

import app.function.NullaryFunction;
import app.support.AppUtilsKt;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.StatFs;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k1_2;
import androidx.lifecycle.v1_2;

import com.vk.push.common.messaging.RemoteMessage;
import com.vk.push.core.data.source.ManifestDataSource;

import lookup.Lazies;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import ui.delegates.TypeArgument;
import ui.delegates.TypeCheckerState;

import reflection.ReflectedType;
import reflection.ReflectionSupport;
import reflection.TypeParameterRef;

import descriptors.ScopeHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;

public final class TaskDispatcher extends Lambda implements NullaryFunction {
    // Selects which of the merged lambda bodies runs.
    public final int tag;
    /**
     * Argument for the selected branch. Its runtime type must match the cast that the branch for
     * this tag makes, or invoke fails with ClassCastException.
     */
    public final Object payload;

    public TaskDispatcher(int tag, Object payload) {
        // Declares arity zero to the Lambda base, matching the argument-free invoke.
        super(0);
        this.tag = tag;
        this.payload = payload;
    }

    /**
     * Used for tags 14 and 26. Every other tag, which in practice is 27, falls to the default
     * branch, so adding a tag here means adding a case before default.
     */
    public final List resolveSupertypes() {
        int tagValue = this.tag;
        Object input = this.payload;
        switch (tagValue) {
            // Tag 14 gives one ReflectedType per upper bound of the type parameter, in the
            // descriptor's order. A parameter with no declared bounds yields whatever list the
            // descriptor reports.
            case 14: {
                List upperBounds = ((TypeParameterRef) input).descriptor.getUpperBounds();
                AppUtilsKt.requireNotNullNamed(upperBounds, "descriptor.upperBounds");
                Iterable iterable = (Iterable) upperBounds;
                // Presizes the list from the iterable's size when one is available.
                int capacity = collections.Iterables.sizeOrDefault(iterable);
                ArrayList list = new ArrayList(capacity);
                for (ui.delegates.TypeRef bound : (Iterable<ui.delegates.TypeRef>) iterable) {
                    list.add(new ReflectedType(bound, null));
                }
                return list;
            }

            // Tag 26 always returns Comparable<in T> for the literal's own type T first. It
            // appends Number only if at least one of Int, Long, Byte or Short is among the
            // constructor's possible types.
            case 26: {
                ui.delegates.SimpleTypeRef[] comparableTypes = new ui.delegates.SimpleTypeRef[1];
                constants.LiteralTypeConstructor constructor = (constants.LiteralTypeConstructor) input;
                ui.delegates.SimpleTypeRef comparableType = constructor.module.getBuiltIns().classByName("Comparable").getDefaultType();
                AppUtilsKt.requireNotNullNamed(comparableType, "builtIns.comparable.defaultType");
                Variance variance = Variance.IN_VARIANCE;
                ui.delegates.SimpleTypeRef type = constructor.type;
                // Wraps Comparable's default type with a single IN-variance projection of
                // constructor.type, which gives the contravariant Comparable entry.
                comparableTypes[0] = com.google.android.play.core.appupdate.b_2.t(comparableType, helpers.CollectionsKt.listOfOne(new ui.delegates.ProjectionRef(type, variance)), null, 2);
                ArrayList list = helpers.CollectionsKt.arrayListOf(comparableTypes);
                descriptors.ModuleInfo module = constructor.module;
                AppUtilsKt.checkNotNullParameter(module, "<this>");
                // The four integral primitive types are looked up one by one. A null lookup calls
                // reportNull and then throw null, which raises NullPointerException, so the list
                // never holds a null.
                ui.delegates.SimpleTypeRef[] integralTypes = new ui.delegates.SimpleTypeRef[4];
                app.builtins.BuiltIns intBuiltIns = module.getBuiltIns();
                // getClass() serves only as a null check on the built-ins object.
                intBuiltIns.getClass();
                ui.delegates.SimpleTypeRef intType = intBuiltIns.primitiveType(PrimitiveType.INT);
                if (intType == null) {
                    app.builtins.BuiltIns.reportNull(58);
                    throw null;
                }
                integralTypes[0] = intType;
                app.builtins.BuiltIns longBuiltIns = module.getBuiltIns();
                longBuiltIns.getClass();
                ui.delegates.SimpleTypeRef longType = longBuiltIns.primitiveType(PrimitiveType.LONG);
                if (longType == null) {
                    app.builtins.BuiltIns.reportNull(59);
                    throw null;
                }
                integralTypes[1] = longType;
                app.builtins.BuiltIns byteBuiltIns = module.getBuiltIns();
                byteBuiltIns.getClass();
                ui.delegates.SimpleTypeRef byteType = byteBuiltIns.primitiveType(PrimitiveType.BYTE);
                if (byteType == null) {
                    app.builtins.BuiltIns.reportNull(56);
                    throw null;
                }
                integralTypes[2] = byteType;
                app.builtins.BuiltIns shortBuiltIns = module.getBuiltIns();
                shortBuiltIns.getClass();
                ui.delegates.SimpleTypeRef shortType = shortBuiltIns.primitiveType(PrimitiveType.SHORT);
                if (shortType == null) {
                    app.builtins.BuiltIns.reportNull(57);
                    throw null;
                }
                integralTypes[3] = shortType;
                Iterable integralList = (Iterable) (Collection) helpers.CollectionsKt.listOf(integralTypes);
                if ((integralList instanceof Collection) && ((Collection) integralList).isEmpty()) return list;
                Iterator iterator = integralList.iterator();
                ui.delegates.TypeRef candidate;
                // Scans the integral types in order and stops at the first one contained in
                // possibleTypes. If none match, the list goes back with Comparable alone.
                do {
                    if (!iterator.hasNext()) return list;
                    candidate = (ui.delegates.TypeRef) iterator.next();
                } while (!constructor.possibleTypes.contains((Object) candidate));
                // Reached after a match. Number is added once however many integral types match,
                // so possibleTypes {Int, Long} gives [Comparable<in T>, Number].
                ui.delegates.SimpleTypeRef numberType = module.getBuiltIns().classByName("Number").getDefaultType();
                if (numberType == null) {
                    app.builtins.BuiltIns.reportNull(55);
                    throw null;
                }
                list.add((Object) numberType);
                return list;
            }

            // Default branch, tag 27: it generates fake overrides inherited from the supertypes of
            // scope.containingClass and returns them ahead of the class's own declared functions.
            default: {
                scopes.FunctionsScope scope = (scopes.FunctionsScope) input;
                List list;
                List declaredFunctions = list = scope.computeDeclaredFunctions();
                Collection collection = (Collection) list;
                // Filled only through the OverrideCollector callback passed to generateOverrides
                // below.
                ArrayList generated = new ArrayList(3);
                Collection supertypes = scope.containingClass.getTypeConstructor().getSupertypes();
                AppUtilsKt.requireNotNullNamed(supertypes, "containingClass.typeConstructor.supertypes");
                Iterable supertypeList = (Iterable) supertypes;
                ArrayList members = new ArrayList();
                // Gathers every member descriptor from each supertype's member scope into one
                // list; a member seen through two supertypes appears twice.
                for (ui.delegates.TypeRef supertype : (Iterable<ui.delegates.TypeRef>) supertypeList) {
                    collections.MutableCollections.addAll((Iterable) Lazies.descriptorsOf(supertype.getMemberScope(), null, 3), members);
                }
                // Keeps only callable members, so classifiers and other descriptors take no part
                // in override resolution.
                ArrayList callables = new ArrayList();
                for (Object o : members) {
                    if (o instanceof descriptors.CallableMember) callables.add(o);
                }
                // A LinkedHashMap keeps names in the order they were first met, so the generated
                // overrides come out in a stable order.
                LinkedHashMap byName = new LinkedHashMap();
                for (Object o : callables) {
                    Object member;
                    Object element = member = o;
                    naming.Identifier name = ((descriptors.CallableMember) member).getName();
                    Object group = byName.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        byName.put(name, group);
                    }
                    ((List) group).add(element);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    naming.Identifier key = (naming.Identifier) entry.getKey();
                    Iterable sameName = (Iterable) (List) entry.getValue();
                    // Within one name, functions and non-function callables such as properties are
                    // split by a Boolean key so that each kind is resolved separately.
                    LinkedHashMap byKind = new LinkedHashMap();
                    for (Object o : sameName) {
                        Object member;
                        Object element = member = o;
                        Boolean isFunction = (descriptors.CallableMember) member instanceof descriptors.FunctionMember;
                        Object group = byKind.get(isFunction);
                        if (group == null) {
                            group = new ArrayList();
                            byKind.put(isFunction, group);
                        }
                        ((List) group).add(element);
                    }
                    for (Map.Entry entry2 : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean booleanValue = (Boolean) entry2.getKey();
                        List value = (List) entry2.getValue();
                        overriding.OverrideResolver resolver = overriding.OverrideResolver.DEFAULT;
                        Collection collection2 = (Collection) value;
                        Object overridden;
                        // Only functions can be overridden by the declared functions, so the
                        // candidates are the declared functions with the same name. Example:
                        // inherited foo() with a declared foo() gives matching=[declared foo].
                        if (booleanValue) {
                            Iterable declaredList = (Iterable) declaredFunctions;
                            ArrayList matching = new ArrayList();
                            overridden = matching;
                            for (Object candidate : declaredList) {
                                Object function;
                                Object element = function = candidate;
                                if (AppUtilsKt.equalsNullable(((descriptorimpl.DeclarationBase) (descriptors.FunctionMember) function).getName(), key)) matching.add(element);
                            }
                        } else {
                            // Non-function members are resolved against no declared candidates.
                            overridden = collections.EmptyListing.INSTANCE;
                        }
                        // Called once per (name, kind) group. The resolver reports its results
                        // into generated through the collector, which also holds the scope.
                        resolver.generateOverrides(key, collection2, (Collection) overridden, scope.containingClass, new descriptorimpl.OverrideCollector(generated, scope));
                    }
                }
                // Result order: compacted generated overrides first, then the declared functions
                // exactly as computed at the start.
                return collections.Lists.plus((Iterable) utils.ListUtil.compact(generated), collection);
            }
        }
    }

    /**
     * Used for tags 6 and 21. Any other tag, which in practice is 22, goes to the default
     * target-annotation branch. A branch that finds nothing returns the shared empty map, never
     * null.
     */
    public final Map getArguments() {
        Map emptyMap = collections.EmptyMapping.INSTANCE;
        int tagValue = this.tag;
        Map map = null;
        Object input = this.payload;
        switch (tagValue) {
            // Tag 6 pairs the string lists under "vk.data_key" and "vk.data_value" by position. A
            // missing list counts as empty, so keys [x, y] with values [1, 2] give {x=1, y=2}.
            case 6: {
                RemoteMessage message = (RemoteMessage) input;
                Object stringArrayList = message.a.getStringArrayList("vk.data_key");
                Object emptyList = collections.EmptyListing.INSTANCE;
                Object keys = stringArrayList == null ? emptyList : stringArrayList;
                ArrayList<String> stringArrayList1 = message.a.getStringArrayList("vk.data_value");
                Object values = stringArrayList1 != null ? stringArrayList1 : emptyList;
                emptyMap = collections.Maps.toMap(collections.Lists.zip((Iterable) keys, (Iterable) values));
                break;
            }

            // Tag 21 maps the retention annotation's argument to a Kotlin retention enum entry. It
            // yields an empty map when the argument is not a readable source or its entry name has
            // no known retention.
            case 21: {
                Map targets = annotations.AnnotationArguments.targets;
                domain.source.SourceArgument argument = ((annotations.RetentionAnnotation) input).argument;
                domain.source.ReadableSource enumSource;
                if (argument instanceof domain.source.ReadableSource) {
                    enumSource = (domain.source.ReadableSource) argument;
                } else {
                    enumSource = null;
                }
                KotlinRetention retention;
                constants.EnumConstant constant;
                // The lookup uses the Java enum entry's name. A hit becomes an enum constant of
                // the Kotlin retention class named after the matched KotlinRetention.
                if (enumSource != null && (retention = (KotlinRetention) annotations.AnnotationArguments.retentions.get(naming.Identifier.of(((javasource.EnumSource) enumSource).entry.name()).asString())) != null) {
                    constant = new constants.EnumConstant(naming.ClassKey.topLevel(app.builtins.KnownNames.retention), naming.Identifier.of(retention.name()));
                } else {
                    constant = null;
                }
                if (constant != null) {
                    naming.Identifier retentionValue = annotations.AnnotationNames.retentionValue;
                    map = MapsKt.mapOf(new tuples.ValuePair(retentionValue, constant));
                }
                // Falls back to the empty map when no constant was produced.
                emptyMap = map != null ? map : emptyMap;
                break;
            }

            // Default branch, tag 22: it converts a target annotation's argument. An array
            // argument uses its elements, a single readable argument becomes a one-element list,
            // and any other kind yields no constant.
            default: {
                domain.source.SourceArgument argument = ((annotations.TargetAnnotation) input).argument;
                List list;
                constants.ArrayConstant constant;
                if (argument instanceof domain.source.ArraySource) {
                    Map targets = annotations.AnnotationArguments.targets;
                    list = ((javasource.ArraySourceImpl) (domain.source.ArraySource) argument).getElements();
                    constant = annotations.AnnotationArguments.mapTargets(list);
                } else if (!(argument instanceof domain.source.ReadableSource)) {
                    constant = null;
                } else {
                    Map targets = annotations.AnnotationArguments.targets;
                    list = helpers.CollectionsKt.listOfOne((domain.source.ReadableSource) argument);
                    constant = annotations.AnnotationArguments.mapTargets(list);
                }
                // A null result from mapTargets also leaves the map empty.
                if (constant != null) {
                    naming.Identifier targetValue = annotations.AnnotationNames.targetValue;
                    map = MapsKt.mapOf(new tuples.ValuePair(targetValue, constant));
                }
                emptyMap = map != null ? map : emptyMap;
                break;
            }
        }
        return emptyMap;
    }

    /**
     * Lets a checked Throwable pass out of invoke without being declared: the type parameter
     * resolves to an unchecked type at the call site. It never returns, and the caller's throw
     * marks that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch, for example the reflective field access of tag 24, which
        // can throw checked exceptions.
        try {
            int tagValue = this.tag;
            int hash = 0;
            Object input = this.payload;
            switch (tagValue) {
                // Tag 0 resolves the store's file and registers its absolute path in the
                // process-wide set. Check and add happen under one lock, so two concurrent stores
                // on the same path cannot both pass.
                case 0: {
                    File file = (File) ((FileDataStore) input).fileProvider.invoke();
                    String absolutePath = file.getAbsolutePath();
                    synchronized (FileDataStore.activeFilesLock) {
                        Set activeFiles = FileDataStore.activeFiles;
                        // A path already in the set means another store holds this file, and the
                        // call fails before the path is added again.
                        if (activeFiles.contains(absolutePath)) {
                            String message = ("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString();
                            throw new IllegalStateException(message);
                        }
                        AppUtilsKt.requireNotNullNamed(absolutePath, "it");
                        activeFiles.add(absolutePath);
                    }
                    // Returns the same File object that the provider supplied.
                    return file;
                }

                // Tag 1 requires a non-null owner, which checkNotNullParameter enforces before the
                // lookup under the fixed key string.
                case 1: {
                    v1_2 owner = (v1_2) input;
                    AppUtilsKt.checkNotNullParameter(owner, "<this>");
                    h1_2 store = new h1_2();
                    return (k1_2) new androidx.appcompat.app.e_2(owner, store).o(k1_2.class, "androidx.lifecycle.internal.SavedStateHandlesVM");
                }

                // Tag 2 returns a new snapshot of the settings' primary and secondary values;
                // getClass() rejects a null payload first.
                case 2: {
                    app.acquiring.Settings settings = (app.acquiring.Settings) input;
                    settings.getClass();
                    return new app.acquiring.SettingsSnapshot(settings.primary, settings.secondary);
                }

                case 3:
                    return ((providers.ValueProvider) input).provide();

                // Tag 4 builds the SQLite open helper. The name is used as given when it is null
                // or when useNoBackupDirectory is false; otherwise it is resolved to an absolute
                // path inside the no-backup files directory.
                case 4: {
                    sqlite.OpenHelperSpec spec = (sqlite.OpenHelperSpec) input;
                    SQLiteOpenHelper helper;
                    if (spec.name == null || !spec.useNoBackupDirectory) {
                        Context context = spec.context;
                        String name = spec.name;
                        refs.Holder holder = new refs.Holder(18, null);
                        database.DatabaseCallback callback = spec.callback;
                        boolean allowDataLoss = spec.allowDataLoss;
                        helper = new sqlite.DatabaseOpenHelper(context, name, holder, callback, allowDataLoss);
                    } else {
                        Context context = spec.context;
                        AppUtilsKt.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        AppUtilsKt.requireNotNullNamed(noBackupFilesDir, "context.noBackupFilesDir");
                        String name = spec.name;
                        File file = new File(noBackupFilesDir, name);
                        Context context2 = spec.context;
                        String absolutePath = file.getAbsolutePath();
                        refs.Holder holder = new refs.Holder(18, null);
                        database.DatabaseCallback callback = spec.callback;
                        boolean allowDataLoss = spec.allowDataLoss;
                        helper = new sqlite.DatabaseOpenHelper(context2, absolutePath, holder, callback, allowDataLoss);
                    }
                    // The write-ahead logging setting is applied after either branch, so both
                    // kinds of helper honour spec.writeAheadLogging.
                    helper.setWriteAheadLoggingEnabled(spec.writeAheadLogging);
                    return helper;
                }

                // Tag 5 builds an HTTP client whose disk cache lives in an "image_cache" folder
                // under the app cache directory.
                case 5: {
                    http.ClientBuilder builder = new http.ClientBuilder();
                    Context context = ((requisites.shared.PipelineFactory) input).appContext;
                    AppUtilsKt.checkNotNullParameter(context, "context");
                    File cacheDir = context.getCacheDir();
                    File cacheDir2 = new File(cacheDir, "image_cache");
                    // The mkdirs result is ignored, so a folder that cannot be created is not
                    // reported here.
                    cacheDir2.mkdirs();
                    // 10485760 bytes is 10 MiB. It is kept as the size whenever the filesystem
                    // query below throws.
                    long maxSize = 10485760L;
                    try {
                        String absolutePath = cacheDir2.getAbsolutePath();
                        StatFs statFs = new StatFs(absolutePath);
                        // The size is computed as 2% of the filesystem's total bytes (block count
                        // times block size) and passed with bounds of 10 MiB and 250 MiB. Example:
                        // a 64 GiB filesystem gives about 1.37 GB before those bounds are applied.
                        maxSize = com.bumptech.glide.c_2.j((long) (0.02d * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), 10485760L, 262144000L);
                    } catch (Exception unused) {
                    }
                    builder.cache = new http.DiskCache(cacheDir2, maxSize);
                    return new http.Client(builder);
                }

                // Tag 6 yields the key/value map built from the remote message.
                case 6:
                    return getArguments();

                case 7:
                    return ManifestDataSource._access$getMetaDataBundle((ManifestDataSource) input);

                // Tags 8 and 9 both return an iterator: over an Object[] payload for tag 8, or
                // over an Iterable payload for tag 9.
                case 8:
                case 9:
                    switch (tagValue) {
                        case 8:
                            return iterators.HiltViewModelFactory.iteratorOf((Object[]) input);
                        default:
                            return ((Iterable) input).iterator();
                    }

                // Tags 10 to 13 wrap reflection objects: tag 10 the member's descriptor, and tags
                // 11, 12 and 13 getters for properties of matching arity.
                case 10:
                    return ReflectionSupport.wrap(((reflection.ReflectedMember) input).getDescriptor());

                case 11:
                    return new reflection.Property0Getter((reflection.Property0) input);

                case 12:
                    return new reflection.Property1Getter((reflection.Property1) input);

                case 13:
                    return new reflection.Property2Getter((reflection.Property2) input);

                case 14:
                    return resolveSupertypes();

                // Tag 15 sums, for each entry, (value hash) XOR (127 times key hash). This follows
                // the annotation hashCode rule, and the sum does not depend on iteration order.
                // Example: key "a" (97) with value 1 adds 1 ^ 12319 = 12318.
                case 15:
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) input).entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Primitive and object arrays are hashed by content through
                        // Arrays.hashCode rather than by identity. A null value fails here with
                        // NullPointerException.
                        hash += (value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) : value instanceof char[] ? Arrays.hashCode((char[]) value) : value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value instanceof short[] ? Arrays.hashCode((short[]) value) : value instanceof int[] ? Arrays.hashCode((int[]) value) : value instanceof float[] ? Arrays.hashCode((float[]) value) : value instanceof long[] ? Arrays.hashCode((long[]) value) : value instanceof double[] ? Arrays.hashCode((double[]) value) : value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode()) ^ (key.hashCode() * 127);
                    }
                    return Integer.valueOf(hash);

                // Tag 16 reads the scope from the module's main-capability data. Tag 18 applies
                // the holder's scope factory to its stored argument.
                case 16:
                case 18:
                    switch (tagValue) {
                        case 16:
                            return ((descriptorimpl.ModuleData) ((descriptors.ModuleInfo) input).getCapability(app.builtins.ModuleCapabilities.mainCapability)).scope;
                        default: {
                            ScopeHolder holder = (ScopeHolder) input;
                            return (scopes.Scope) holder.scopeFactory.invoke(holder.argument);
                        }
                    }

                // Tag 17 runs the settings computation once. It must still be set, or an
                // AssertionError is thrown. The computation is cleared after it succeeds, so a
                // second call on the same holder also fails that assertion.
                case 17: {
                    jvmbuiltins.JvmBuiltInsHolder holder = (jvmbuiltins.JvmBuiltInsHolder) input;
                    NullaryFunction computation = holder.settingsComputation;
                    if (computation == null) throw new AssertionError("JvmBuiltins instance has not been initialized properly");
                    jvmbuiltins.JvmBuiltInsSettings settings = (jvmbuiltins.JvmBuiltInsSettings) computation.invoke();
                    holder.settingsComputation = null;
                    return settings;
                }

                case 19: {
                    classlookup.ClassLookup classLookup = (classlookup.ClassLookup) input;
                    return classLookup.module.findClass(classLookup.classKey).getDefaultType();
                }

                // Tag 20 lists the report levels as strings: the global level, then
                // "under-migration:M" if a migration level is set, then "@key:U" for each user
                // level. Example: [G, under-migration:M, @foo:U].
                case 20: {
                    nullability.ReportSettings settings = (nullability.ReportSettings) input;
                    builders.FormParts parts = new builders.FormParts();
                    parts.add(settings.globalLevel.getDescription());
                    ReportLevel migrationLevel = settings.migrationLevel;
                    if (migrationLevel != null) parts.add("under-migration:" + migrationLevel.getDescription());
                    for (Map.Entry entry : (Set<Map.Entry>) settings.userLevels.entrySet()) {
                        parts.add("@" + entry.getKey() + ":" + ((ReportLevel) entry.getValue()).getDescription());
                    }
                    return (String[]) helpers.CollectionsKt.buildList(parts).toArray(new String[0]);
                }

                case 21:
                    return getArguments();

                case 22:
                    return getArguments();

                // Tag 23 creates one deserialized scope per binary class of the package fragment
                // and drops the classes for which no scope is created. The result is an array in
                // the map's value order.
                case 23: {
                    lazyjava.JavaPackageScope packageScope = (lazyjava.JavaPackageScope) input;
                    Iterable binaryClasses = (Iterable) ((Map) helpers.CollectionsKt.getValue(packageScope.packageFragment.binaryClasses, lazyjava.LazyPackageFragment.PROPERTIES[0])).values();
                    ArrayList scopeList = new ArrayList();
                    for (binaries.BinaryClass binaryClass : (Iterable<binaries.BinaryClass>) binaryClasses) {
                        deserialized.DeserializedScope scope = ((components.Components) packageScope.context.components).deserializer.createScope(packageScope.packageFragment, binaryClass);
                        if (scope != null) scopeList.add(scope);
                    }
                    return (scopes.Scope[]) typeutils.Types.listCopy(scopeList).toArray(new scopes.Scope[0]);
                }

                // Tag 24 copies the renderer's options field by field into a fresh options object,
                // adds two names to the excluded annotations, locks the copy and returns a new
                // renderer built on it. The original renderer is not modified.
                case 24: {
                    rendering.Renderer renderer = (rendering.Renderer) input;
                    renderer.getClass();
                    rendering.RendererOptions options = renderer.options;
                    options.getClass();
                    rendering.RendererOptions copy = new rendering.RendererOptions();
                    Field[] declaredFields = rendering.RendererOptions.class.getDeclaredFields();
                    AppUtilsKt.requireNotNullNamed(declaredFields, "this::class.java.declaredFields");
                    for (Field field : declaredFields) {
                        // skip static fields
                        if ((field.getModifiers() & 8) == 0) {
                            // Needed so that private option fields can be read and written
                            // reflectively.
                            field.setAccessible(true);
                            Object o = field.get(options);
                            // Only fields holding an OptionProperty are copied; other instance
                            // fields keep the fresh object's defaults.
                            rendering.OptionProperty property = o instanceof rendering.OptionProperty ? (rendering.OptionProperty) o : null;
                            if (property != null) {
                                String name2 = field.getName();
                                AppUtilsKt.requireNotNullNamed(name2, "field.name");
                                text.ByteUtils.startsWith(name2, "is", false);
                                kclasses.TypeClass typeClass = runtime.ReflectionHolder.factory.classOf(rendering.RendererOptions.class);
                                field.getName();
                                StringBuilder builder = new StringBuilder("get");
                                String name = field.getName();
                                AppUtilsKt.requireNotNullNamed(name, "field.name");
                                if (name.length() > 0) {
                                    char toUpperCase = Character.toUpperCase(name.charAt(0));
                                    String rest = name.substring(1);
                                    AppUtilsKt.requireNotNullNamed(rest, "this as java.lang.String).substring(startIndex)");
                                    name = toUpperCase + rest;
                                }
                                builder.append(name);
                                ((runtime.ClassRef) typeClass).describe();
                                boolean isClass = typeClass instanceof kclasses.TypeClass;
                                Object value = property.value;
                                // Each copied property keeps the original value but is bound to
                                // the copy rather than to the source options.
                                field.set(copy, new rendering.OptionProperty(value, copy));
                            }
                        }
                    }
                    // The two known names are added to whatever the copy already excludes.
                    copy.setExcludedAnnotations(collections.Sets.plus(copy.getExcludedAnnotations(), (Iterable) helpers.CollectionsKt.listOf(new naming.QualifiedName[]{app.builtins.KnownNames.excludedName, app.builtins.KnownNames.otherExcludedName})));
                    // Locking happens after all fields and the exclusions are set, so the copy is
                    // fully configured before it is sealed.
                    copy.locked = true;
                    return new rendering.Renderer(copy);
                }

                // Tag 25 returns the type argument's type and requires it to be non-null.
                case 25: {
                    ui.delegates.TypeRef type = ((TypeArgument) input).getType();
                    AppUtilsKt.requireNotNullNamed(type, "this@createCapturedIfNeeded.type");
                    return type;
                }

                case 26:
                    return resolveSupertypes();

                // Tag 27 reaches the default branch of resolveSupertypes, the fake-override
                // generation.
                case 27:
                    return resolveSupertypes();

                // Tag 28 substitutes every descriptor of the underlying worker scope.
                case 28: {
                    scopes.SubstitutingScope substituting = (scopes.SubstitutingScope) input;
                    return substituting.substitute(Lazies.descriptorsOf(substituting.workerScope, null, 3));
                }

                // Every tag not listed above, including any value past 28, lands here and requires
                // this payload type.
                default: {
                    TypeCheckerState state = ((kotlin.reflect.jvm.internal.impl.types.b_2) input).g();
                    state.getClass();
                    return kotlin.reflect.jvm.internal.impl.types.b_2.e(state);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, neither wrapped nor converted.
            throw sneakyThrow(thrown);
        }
    }
}
