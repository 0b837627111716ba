package app.overriding;

import app.function.UnaryFunction;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * kotlin-reflect's overriding rules, under the name their callers use; the descriptor of each
 * handle is read through the callers' one-argument function.
 */
public final class OverridingUtil {

    private OverridingUtil() {
    }

    /**
     * Removes from extractFrom the overrider and every member overridable with it both ways, and
     * returns them; members that conflict with it are handed to onConflict.
     */
    public static ArrayList extractOverridableGroup(Object overrider, Collection extractFrom, UnaryFunction descriptorByHandle, Function1 onConflict) {
        return new ArrayList(kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.extractMembersOverridableInBothWays(
                overrider, extractFrom, descriptorOf(descriptorByHandle), onConflict));
    }

    /** The member of the group whose descriptor is more specific than all others. */
    public static Object selectMostSpecific(Collection group, UnaryFunction descriptorByHandle) {
        return kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.selectMostSpecificMember(group, descriptorOf(descriptorByHandle));
    }

    public static boolean isMoreSpecific(CallableDescriptor first, CallableDescriptor second) {
        return kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil.isMoreSpecific(first, second);
    }

    private static Function1<Object, CallableDescriptor> descriptorOf(UnaryFunction descriptorByHandle) {
        return handle -> (CallableDescriptor) descriptorByHandle.invoke(handle);
    }
}
