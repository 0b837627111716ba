/*
 * One no-argument function class whose behavior is chosen by kind. Kind 0 sets a SyncWorker's
 * built-ins module once. Kind 1 builds a simple type over a class descriptor's type constructor.
 * Kind 2 gathers every contributed variable and function of an AddressFormState. Any other kind
 * substitutes each constructor of a ChallengeProgressView. source and argument are untyped and are
 * cast to whatever the chosen branch expects.
 */
package app.builtins;

import app.descriptorimpl.AddressFormState;
import app.descriptorimpl.ChallengeProgressView;
import app.descriptorimpl.ClassDescriptorBase;
import app.descriptorimpl.ModuleImpl;
import app.descriptorimpl.SendTokenContinuation;
import app.descriptors.ClassConstructor;
import app.function.NullaryFunction;
import app.lists.SmallList;
import app.names.SimpleName;
import app.scopes.MessageState;
import app.storage.StorageManager;
import app.storage.UnlockedStorageManager;
import app.support.AppUtilsKt;
import app.types.TypeAttributes;
import app.types.TypeConstructor;
import app.types.TypeFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazyBuiltInsCollector implements NullaryFunction {
    /**
     * Selects the branch in invoke and collect; source and argument must have the types that
     * branch casts them to, or a ClassCastException follows.
     */
    public final int kind;
    public final Object argument;
    public final Object source;

    public LazyBuiltInsCollector(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.argument = obj2;
    }

    /**
     * Shared by invoke for kind 2 and for every kind above it; kind 2 yields a set, and any other
     * kind yields a list of substituted constructors.
     */
    public final Collection collect() {
        Collection collection;
        switch (kind) {
            case 2:
                AddressFormState addressForm = (AddressFormState) this.source;
                // Calling getClass dereferences source, so a null source fails here with
                // NullPointerException before any set is built.
                addressForm.getClass();
                // A HashSet keeps a descriptor only once, even if several names or both lookups
                // return it.
                collection = new HashSet();
                // For each member name both variables and functions are requested, using a lookup
                // location that is not tracked.
                for (SimpleName name : (Set<SimpleName>) addressForm.members.names.invoke()) {
                    collection.addAll(addressForm.getContributedVariables(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                    collection.addAll(addressForm.getContributedFunctions(name, NoLookupLocation.FOR_NON_TRACKED_SCOPE));
                }
                return collection;
            default:
                // One entry is added per constructor, in the order getConstructors yields them.
                collection = new SmallList();
                for (ClassConstructor type : (Collection<ClassConstructor>) ((ChallengeProgressView) this.source).getConstructors()) {
                    // argument is cast to b_2 and passed to every constructor's substitute call,
                    // so all constructors get the same argument.
                    collection.add(type.substitute((kotlin.reflect.jvm.internal.impl.types.b_2) this.argument));
                }
                return collection;
        }
    }

    /**
     * Kind 0 returns null after its side effect, kind 1 returns the built type, and kind 2 and
     * above return the collection from collect.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SyncWorker module = (SyncWorker) this.source;
                ModuleImpl current = module.builtInsModule;
                // The module may be set only once; a second attempt throws AssertionError naming
                // both the current and the new module, so an existing value is never overwritten.
                if (current != null) {
                    throw new AssertionError("Built-ins module is already set: " + module.builtInsModule + " (attempting to reset to " + ((ModuleImpl) this.argument) + ")");
                }
                module.builtInsModule = (ModuleImpl) this.argument;
                return null;
            case 1:
                // Builds the type with empty attributes and no type arguments over the
                // descriptor's own type constructor.
                TypeAttributes targetPlatform = TypeAttributes.EMPTY;
                TypeConstructor packageFragment = ((ClassDescriptorBase) this.source).getTypeConstructor();
                List emptyList = Collections.emptyList();
                SendTokenContinuation lockBasedStorageManager = new SendTokenContinuation(0, this);
                UnlockedStorageManager noLocks = StorageManager.NO_LOCKS;
                AppUtilsKt.requireNotNullNamed(noLocks, "NO_LOCKS");
                // The type's scope is a MessageState built from the lock-free storage manager and
                // a SendTokenContinuation that holds this object.
                return TypeFactory.simpleType(targetPlatform, packageFragment, emptyList, false, new MessageState(noLocks, lockBasedStorageManager));
            case 2:
                return collect();
            default:
                return collect();
        }
    }

}
