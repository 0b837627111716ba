/*
 * A shared property reference that reads the loadingState value from a VacationsEffect, which lets
 * callers select that single field.
 */
package app.vacations.list;

import app.vacation.VacationsEffect;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class LoadingStateProperty extends PropertyReference1Impl {
    public static final LoadingStateProperty INSTANCE = new LoadingStateProperty(VacationsEffect.class, "loadingState",
            "getLoadingState()Lru/selvotec/core/presentation/model/LoadingState;");

    @Override
    public final Object get(Object obj) {
        // Any object that is not a VacationsEffect makes this cast throw ClassCastException.
        return ((VacationsEffect) obj).loadingState;
    }

    public LoadingStateProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature, 0);
    }
}
