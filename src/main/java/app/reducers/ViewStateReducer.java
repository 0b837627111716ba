/*
 * Sets one flag of an ActDetailsState, acting as a one-argument Kotlin function over a
 * SimpleContext. Twelve shared instances each fix a kind. invoke passes the context to reduce,
 * which copies the state with a single flag changed and all other fields kept. Kinds 0 to 9 pair
 * up: each even kind writes true and the next odd kind writes false on the same flag. Kind 10 and
 * every later kind write false.
 */
package app.reducers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import kotlin.jvm.internal.Intrinsics;

// The last argument of each copy call marks the arguments that keep their current value.
public final class ViewStateReducer extends Lambda implements Function1 {

    /**
     * Every constant is a shared instance with no mutable state, so the same object can be passed
     * to any number of reduce calls.
     */
    public static final ViewStateReducer Initial = new ViewStateReducer(0);
    public static final ViewStateReducer Loading = new ViewStateReducer(1);
    public static final ViewStateReducer Signing = new ViewStateReducer(2);
    public static final ViewStateReducer Loaded = new ViewStateReducer(3);
    public static final ViewStateReducer Error = new ViewStateReducer(4);
    public static final ViewStateReducer Empty = new ViewStateReducer(5);
    /**
     * Saving repeats Signing and Saved repeats Loaded: both pairs reach copies with identical
     * arguments and mask.
     */
    public static final ViewStateReducer Saving = new ViewStateReducer(6);
    public static final ViewStateReducer Saved = new ViewStateReducer(7);
    public static final ViewStateReducer Closing = new ViewStateReducer(8);
    public static final ViewStateReducer Closed = new ViewStateReducer(9);
    public static final ViewStateReducer Reset = new ViewStateReducer(10);
    /** The polling after a signature failed: signing is no longer under way (the default branch). */
    public static final ViewStateReducer PollingFailed = new ViewStateReducer(11);

    /**
     * Any int is valid; values other than 0 to 9 take the default branch.
     */
    public final int kind;

    public ViewStateReducer(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * context.state must hold an ActDetailsState or the cast throws. Counting bit 0 as the first field
     * after the state, 119 = 0b1110111 clears only bit 3, so only the fourth field takes the
     * passed flag.
     */
    public final ActDetailsState reduce(SimpleContext context) {
        switch (kind) {
            // Kinds 0 and 1 write the fourth field, true and then false.
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, true, false, false,null, 119);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false,null, 119);
            }
            // 123 = 0b1111011 clears only bit 2, so kinds 2, 3, 6 and 7 write the third field.
            case 2: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, true, false, false, false,null, 123);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false,null, 123);
            }
            // 111 = 0b1101111 clears only bit 4, so kinds 4 and 5 write the fifth field.
            case 4: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, true, false,null, 111);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false,null, 111);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, true, false, false, false,null, 123);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false, null,123);
            }
            // 95 = 0b1011111 clears only bit 5, so kind 8, kind 9 and every later kind write the
            // sixth field; only kind 8 sets it true.
            case 8: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, true,null, 95);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false,null, 95);
            }
            // Kinds 10 and 11, and any kind outside 0 to 9, end here and clear the sixth field
            // just as kind 9 does.
            default: {
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, null, false, false, false, false,null, 95);
            }
        }
    }

    /**
     * The argument must be a SimpleContext, or the cast throws before reduce runs.
     */
    @Override
    public final Object invoke(Object arg) {
        return reduce((SimpleContext) arg);
    }
}
