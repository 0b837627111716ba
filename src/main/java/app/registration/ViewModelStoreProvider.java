/*
 * A zero-argument wrapper around another NullaryFunction. The kind fixed at construction only sets
 * kind 11 apart from the rest: kind 11 runs the producer and returns Unit, and every other kind
 * casts the producer's result to ViewModelStoreOwner and returns it. No field is written after
 * construction, so nothing is cached, and each invoke runs the producer again and gets whatever it
 * yields at that moment.
 */
package app.registration;

import androidx.lifecycle.ViewModelStoreOwner;

import app.function.NullaryFunction;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements NullaryFunction {

    /**
     * Any int is accepted; 11 is the only value with its own behaviour, and values outside 0 to 28
     * take default branches that act like the listed cases.
     */
    public final int kind;
    /**
     * Called on every invoke; for kinds other than 11 it must return a ViewModelStoreOwner or
     * null.
     */
    public final NullaryFunction producer;

    public ViewModelStoreProvider(int kind, NullaryFunction producer) {
        // super(0) records an arity of zero, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.producer = producer;
    }

    /**
     * Every branch, default included, performs the same cast, so the result depends only on the
     * producer: an owner is returned as is, null passes the cast and comes back as null, and any
     * other object throws ClassCastException. Kind 11 has no case here and would reach default,
     * but invoke never sends it here.
     */
    public final ViewModelStoreOwner getViewModelStore() {
        switch (this.kind) {
            case 0:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 1:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 2:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 3:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 4:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 5:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 6:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 7:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 8:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 9:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 10:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 12:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 13:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 14:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 15:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 16:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 17:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 18:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 19:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 20:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 21:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 22:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 23:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 24:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 25:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 26:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 27:
                return (ViewModelStoreOwner) this.producer.invoke();
            case 28:
                return (ViewModelStoreOwner) this.producer.invoke();
            default:
                return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            case 4:
                return getViewModelStore();
            case 5:
                return getViewModelStore();
            case 6:
                return getViewModelStore();
            case 7:
                return getViewModelStore();
            case 8:
                return getViewModelStore();
            case 9:
                return getViewModelStore();
            case 10:
                return getViewModelStore();
            case 11:
                // The producer's result is discarded here, so any value it returns is accepted for
                // this kind.
                this.producer.invoke();
                return Unit.INSTANCE;
            case 12:
                return getViewModelStore();
            case 13:
                return getViewModelStore();
            case 14:
                return getViewModelStore();
            case 15:
                return getViewModelStore();
            case 16:
                return getViewModelStore();
            case 17:
                return getViewModelStore();
            case 18:
                return getViewModelStore();
            case 19:
                return getViewModelStore();
            case 20:
                return getViewModelStore();
            case 21:
                return getViewModelStore();
            case 22:
                return getViewModelStore();
            case 23:
                return getViewModelStore();
            case 24:
                return getViewModelStore();
            case 25:
                return getViewModelStore();
            case 26:
                return getViewModelStore();
            case 27:
                return getViewModelStore();
            case 28:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
