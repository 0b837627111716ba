/*
 * Records a tap on the agreements logout confirmation as an analytics event. Three functions read
 * from the target holder do the work: the first creates the event by name, the second adds
 * key-value parameters to it, and the third consumes the finished event. The constructor that is
 * called fixes both the holder type and the project tag, and the calls always run in that order:
 * create, add parameters, consume.
 */
package app.analytics3;

import app.support.AppUtilsKt;

import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;

import app.dispatch2.DispatcherHolder;
import app.builtins.init.BuiltInsContainer;

public final class AgreementLogoutTracker implements AnalyticsTracker {
    // 0 tracks through a BuiltInsContainer, 1 through a DispatcherHolder
    public final int variant;
    /**
     * Holds a BuiltInsContainer when variant is 0 and a DispatcherHolder otherwise; the two fields
     * are set only together, by the constructors.
     */
    public final Object target;

    public AgreementLogoutTracker(BuiltInsContainer builtInsContainer) {
        this.variant = 0;
        this.target = builtInsContainer;
    }

    /**
     * z becomes the boxed isConfirmed parameter, so each call sends one event whose only varying
     * value is this flag.
     */
    public final void trackConfirmation(boolean z) {
        switch (this.variant) {
            case 0:
                BuiltInsContainer builtInsContainer = (BuiltInsContainer) this.target;
                builtInsContainer.getClass();
                BinaryFunction binaryFunction = builtInsContainer.storage;
                // All three functions are checked before any of them is called, so no event is
                // created until every one is present.
                AppUtilsKt.checkNotNullParameter(binaryFunction, "createEvent");
                TernaryFunction ternaryFunction = builtInsContainer.lookup;
                AppUtilsKt.checkNotNullParameter(ternaryFunction, "addParameter");
                UnaryFunction unaryFunction = builtInsContainer.loader;
                AppUtilsKt.checkNotNullParameter(unaryFunction, "eventConsumer");
                // The returned object is the event that every following parameter call mutates.
                Object invoke = binaryFunction.invoke("agreement.logout.confirmation.tap", null);
                ternaryFunction.apply(invoke, "__project", "jumptaxi.feature.agreements");
                ternaryFunction.apply(invoke, "isConfirmed", Boolean.valueOf(z));
                // The version parameters are fixed values, sent unchanged with every event.
                ternaryFunction.apply(invoke, "__version", 2);
                ternaryFunction.apply(invoke, "__codegen_version", "0.0.1");
                // The consumer runs last, so it receives the event with all five parameters
                // already added.
                unaryFunction.invoke(invoke);
                return;
            // Handles variant 1 and any other value; it builds the same event with the same
            // parameters, and only the holder and the project tag differ.
            default:
                DispatcherHolder dispatcherHolder = (DispatcherHolder) this.target;
                dispatcherHolder.getClass();
                BinaryFunction binaryFunction2 = dispatcherHolder.mainDispatcher;
                AppUtilsKt.checkNotNullParameter(binaryFunction2, "createEvent");
                TernaryFunction ternaryFunction2 = dispatcherHolder.defaultDispatcher;
                AppUtilsKt.checkNotNullParameter(ternaryFunction2, "addParameter");
                UnaryFunction unaryFunction2 = dispatcherHolder.ioDispatcher;
                AppUtilsKt.checkNotNullParameter(unaryFunction2, "eventConsumer");
                Object invoke2 = binaryFunction2.invoke("agreement.logout.confirmation.tap", null);
                ternaryFunction2.apply(invoke2, "__project", "selvotec.feature.agreements");
                ternaryFunction2.apply(invoke2, "isConfirmed", Boolean.valueOf(z));
                ternaryFunction2.apply(invoke2, "__version", 2);
                ternaryFunction2.apply(invoke2, "__codegen_version", "0.0.1");
                unaryFunction2.invoke(invoke2);
                return;
        }
    }

    /**
     * Sets variant 1, which trackConfirmation routes to its default branch.
     */
    public AgreementLogoutTracker(DispatcherHolder dispatcherHolder) {
        this.variant = 1;
        this.target = dispatcherHolder;
    }
}
