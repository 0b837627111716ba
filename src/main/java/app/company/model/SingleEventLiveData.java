/*
 * Wraps every observer in a OneShotObserver and keeps the wrappers in a set. j can then flag them
 * all before a new value goes out, so each observer gets that value once. An observer added later
 * starts unflagged and gets no earlier value.
 */
package app.company.model;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.k0_2;

import java.util.Iterator;

import androidx.collection.ArraySet;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData extends k0_2 {
    public final ArraySet observers = new ArraySet(0);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        OneShotObserver wrapped = new OneShotObserver(observer);
        // The wrapper is kept so j can flag it and i can find it again from the original observer.
        this.observers.add(wrapped);
        super.observe(owner, wrapped);
    }

    // Registers a wrapped observer without a lifecycle owner.
    @Override
    public final void f(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        OneShotObserver wrapped = new OneShotObserver(observer);
        this.observers.add(wrapped);
        super.f(wrapped);
    }

    // Unregisters either a wrapper or the wrapper around the given observer.
    @Override
    public final void i(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The argument is first tried as a wrapper itself; otherwise the set is searched for a
        // wrapper whose delegate equals it.
        if (TypeIntrinsics.asMutableCollection(this.observers).remove(observer)) {
            super.i(observer);
            return;
        }
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            OneShotObserver next = (OneShotObserver) it.next();
            OneShotObserver wrapper = next;
            if (Intrinsics.areEqual(wrapper.delegate, observer)) {
                // Only the first match is removed, so an observer registered twice keeps its other
                // wrapper; with no match nothing is unregistered.
                it.remove();
                super.i(wrapper);
                return;
            }
        }
    }

    // Marks every wrapper so each observer receives the new value once.
    @Override
    public final void j(Object value) {
        // Flags are set before super.j, so every wrapper is already pending when the value is
        // dispatched.
        Iterator it = this.observers.iterator();
        while (it.hasNext()) {
            ((OneShotObserver) it.next()).pending = true;
        }
        super.j(value);
    }
}
