/*
 * Holds profile state transitions as function objects, with one shared instance for each variant
 * from 0 to 5. Each transition takes a SimpleContext and returns a copy of its ProfileState with
 * one field changed through copy$default. The last argument of copy$default marks which positions
 * keep their current value. A variant outside 0 to 5 instead binds a RecyclerScreenBinding to a
 * fragment's view.
 */
package app.profile.ui;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import profile.ProfileState;
import app.support.AppUtilsKt;
import app.ui.binding.RecyclerScreenBinding;
import result.state.LoadInfo;

import androidx.fragment.app.Fragment;

public final class ProfileStateReducer extends Lambda implements UnaryFunction {
    public static final ProfileStateReducer loadingStart;
    public static final ProfileStateReducer loadingStop;
    public static final ProfileStateReducer pageNext;
    public static final ProfileStateReducer pageReset;
    public static final ProfileStateReducer errorShown;
    public static final ProfileStateReducer errorCleared;
    /**
     * Picks the transition; the six static instances use 0 through 5 in declaration order.
     */
    public final int variant;

    static {
        loadingStart = new ProfileStateReducer(0);
        loadingStop = new ProfileStateReducer(1);
        pageNext = new ProfileStateReducer(2);
        pageReset = new ProfileStateReducer(3);
        errorShown = new ProfileStateReducer(4);
        errorCleared = new ProfileStateReducer(5);
    }

    public ProfileStateReducer(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return reduce((SimpleContext) obj);
            case 1:
                return reduce((SimpleContext) obj);
            case 2:
                return reduce((SimpleContext) obj);
            case 3:
                return reduce((SimpleContext) obj);
            case 4:
                return reduce((SimpleContext) obj);
            case 5:
                return reduce((SimpleContext) obj);
            default:
                // Only reachable for variants outside 0 to 5, which none of the static instances
                // use. The argument must then be a Fragment whose view exists, since requireView
                // is called.
                Fragment fragment = (Fragment) obj;
                AppUtilsKt.checkNotNullParameter(fragment, "fragment");
                return RecyclerScreenBinding.bind(fragment.requireView());
        }
    }

    public final ProfileState reduce(SimpleContext simpleContext) {
        switch (this.variant) {
            case 0:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 7 (binary 0111) keeps the first three fields, so only the fourth flag
                // changes: true here, false in case 1.
                return ProfileState.copy$default((ProfileState) simpleContext.state, null, null, false, true, 7);
            case 1:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy$default((ProfileState) simpleContext.state, null, null, false, false, 7);
            case 2: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                ProfileState state = (ProfileState) simpleContext.state;
                LoadInfo loadInfo = state.loadInfo;
                // Mask 13 (binary 1101) replaces only the load info. Its copy with mask 4 bumps
                // currentAttempt (for example from 2 to 3), sets its first flag true and keeps the
                // third.
                return ProfileState.copy$default(state, null, LoadInfo.copy$default(loadInfo, loadInfo.currentAttempt + 1, true, false, 4), false, false, 13);
            }
            case 3: {
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                ProfileState state = (ProfileState) simpleContext.state;
                LoadInfo loadInfo = state.loadInfo;
                loadInfo.getClass();
                // With mask 1 the attempt count is taken from the current load info rather than
                // the 0 passed, and both flags become false.
                return ProfileState.copy$default(state, null, LoadInfo.copy$default(loadInfo, 0, false, false, 1), false, false, 13);
            }
            case 4:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 11 (binary 1011) keeps every field except the third, which becomes true
                // here and false for variant 5.
                return ProfileState.copy$default((ProfileState) simpleContext.state, null, null, true, false, 11);
            default:
                AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
                return ProfileState.copy$default((ProfileState) simpleContext.state, null, null, false, false, 11);
        }
    }
}
