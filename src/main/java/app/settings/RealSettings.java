/*
 * Value object that carries fixed settings: an idling registry, two dispatchers read from
 * DispatcherHolder, a null exception handler, a stop timeout of 100 and a side-effect buffer size
 * of -2. equals, hashCode and toString all cover the same six fields, so two instances are equal
 * only when every field matches.
 */
package app.settings;

import app.coroutines2.DispatcherHolder;
import app.coroutines2.ExceptionHandler;
import app.coroutines2.LaunchingDispatcher;
import app.coroutines2.RequisiteFormViewModel;

import app.dispatch.LocationDataEvent;

import app.support.AppUtilsKt;

import app.utils.DataUtils;

public final class RealSettings {
    /**
     * A new DataUtils is made for each instance, so whether two RealSettings are equal depends on
     * how DataUtils compares two separate objects.
     */
    public final DataUtils idlingRegistry = new DataUtils();

    public final RequisiteFormViewModel eventLoopDispatcher;

    public final RequisiteFormViewModel intentLaunchingDispatcher;

    public final ExceptionHandler exceptionHandler;

    public final long repeatOnSubscribedStopTimeout;

    public final int sideEffectBufferSize;

    /**
     * There are no constructor arguments, so every value comes from DispatcherHolder's static
     * fields or the constants below. The two dispatchers are null-checked before they are
     * assigned.
     */
    public RealSettings() {
        LocationDataEvent q = DispatcherHolder.eventLoopDispatcher;
        LaunchingDispatcher p = DispatcherHolder.intentLaunchingDispatcher;
        AppUtilsKt.checkNotNullParameter(q, "eventLoopDispatcher");
        AppUtilsKt.checkNotNullParameter(p, "intentLaunchingDispatcher");
        this.eventLoopDispatcher = q;
        this.intentLaunchingDispatcher = p;
        this.exceptionHandler = null;
        this.repeatOnSubscribedStopTimeout = 100;
        this.sideEffectBufferSize = -2;
    }

    /**
     * Compares the int and long fields by value and the object fields through equalsNullable,
     * stopping at the first field that differs.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealSettings)) {
            return false;
        }
        RealSettings settings = (RealSettings) other;
        if (this.sideEffectBufferSize != settings.sideEffectBufferSize) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.idlingRegistry, settings.idlingRegistry)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.eventLoopDispatcher, settings.eventLoopDispatcher)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.intentLaunchingDispatcher, settings.intentLaunchingDispatcher)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullable(this.exceptionHandler, settings.exceptionHandler)) {
            return false;
        }
        if (this.repeatOnSubscribedStopTimeout == settings.repeatOnSubscribedStopTimeout) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with a 31 multiplier in the same order as equals, from
        // sideEffectBufferSize to repeatOnSubscribedStopTimeout. The nullable exceptionHandler
        // adds 0 when null, while the other object fields are dereferenced directly.
        int iHashCode = ((((((Integer.hashCode(this.sideEffectBufferSize) * 31) + this.idlingRegistry.hashCode()) * 31) + this.eventLoopDispatcher.hashCode()) * 31) + this.intentLaunchingDispatcher.hashCode()) * 31;
        ExceptionHandler p = this.exceptionHandler;
        return ((iHashCode + (p == null ? 0 : p.hashCode())) * 31) + Long.hashCode(this.repeatOnSubscribedStopTimeout);
    }

    public final String toString() {
        return "RealSettings(sideEffectBufferSize=" + this.sideEffectBufferSize + ", idlingRegistry=" + this.idlingRegistry + ", eventLoopDispatcher=" + this.eventLoopDispatcher + ", intentLaunchingDispatcher=" + this.intentLaunchingDispatcher + ", exceptionHandler=" + this.exceptionHandler + ", repeatOnSubscribedStopTimeout=" + this.repeatOnSubscribedStopTimeout + ")";
    }
}
