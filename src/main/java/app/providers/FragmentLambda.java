package app.providers;

import androidx.lifecycle.ViewModelProvider;

import app.company.model.LazyProvider;

import passport.PassportFactoryLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_user_identification_api.domain.model.Passport;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;

/**
 * Kotlin no-argument function whose behaviour depends on caseIndex: each index expects captured to
 * be one specific type and casts it without checking, so a mismatched pair fails with
 * ClassCastException on the first invoke, not at construction. The other cases stand in
 * ExternalFragmentLambda.
 */
public final class FragmentLambda extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Read only through the cast made by the matching case, so its runtime type must agree with
     * caseIndex.
     */
    public final Object captured;

    public FragmentLambda(int caseIndex, Object captured) {
        // Arity 0 matches Function0; invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Builds the view-model factory from the fragment's arguments. requireArguments throws
     * IllegalStateException when the fragment has no arguments bundle, so every branch needs the
     * fragment to be created with one.
     */
    public final ViewModelProvider.Factory createFactory() {
        int index = caseIndex;
        Object target = captured;
        switch (index) {
            case 18: {
                PassportDetailsFragment fragment = (PassportDetailsFragment) target;
                // A missing request id reads as 0 here, unlike the nullable request id in the
                // default branch (in ExternalFragmentLambda).
                long requestId = fragment.requireArguments().getLong("identificationRequestId");
                Passport passport = (Passport) fragment.requireArguments().getParcelable("passport");
                return new LazyProvider(
                        new PassportFactoryLambda(fragment, requestId, passport));
            }
            default:
                throw new IllegalStateException("FragmentLambda case " + index + " stands in ExternalFragmentLambda");
        }
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 18: return createFactory();
            default:
                throw new IllegalStateException("FragmentLambda case " + caseIndex + " stands in ExternalFragmentLambda");
        }
    }
}
