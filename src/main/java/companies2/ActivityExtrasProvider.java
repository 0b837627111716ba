/*
 * Supplies view-model creation extras on demand: invoking it returns the
 * getDefaultViewModelCreationExtras value of the object that fragment.S() gives back, checked to
 * be non-null.
 */
package companies2;


import androidx.fragment.app.f0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtrasProvider extends Lambda implements Function0 {
    public final int caseIndex;
    public final f0_2 fragment;

    public ActivityExtrasProvider(int i, f0_2 fragment) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    /**
     * The result does not depend on caseIndex: every case reads getDefaultViewModelCreationExtras
     * from fragment.S(), and a null value fails the Intrinsics check with a NullPointerException.
     */
    public final k2.c_2 getCreationExtras() {
        int i = this.caseIndex;
        f0_2 fragment = this.fragment;
        switch (i) {
            case 0:
                k2.c_2 defaultViewModelCreationExtras = fragment.S().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                k2.c_2 defaultViewModelCreationExtras2 = fragment.S().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
        }
    }

    @Override
    public final Object invoke() {
        // invoke is the Function0 entry point and delegates to getCreationExtras for every index.
        switch (this.caseIndex) {
            case 0:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
