/*
 * Shows short messages over a FragmentActivity in one of two ways: through m_2.i on the activity's
 * content view, or through a StoryBuilder configured via its StoryState. The instance method
 * chooses the way by its boolean. The static overload always uses a StoryBuilder with a custom
 * cookie layout, and a bit mask in its last argument decides which optional parts it keeps.
 */
package snackbar;

import app.support.AppUtilsKt;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.function.NullaryFunction;

import cookie.CustomViewCallback;

import m9.m_2;

import ru.selvotec.R;

import ui.stories.StoryBuilder;
import ui.stories.StoryState;

import util.Lazies;

public final class SnackbarHelper {

    public static final SnackbarHelper INSTANCE = new SnackbarHelper();

    public static void showDefaultMessage(FragmentActivity activity, String str) {
        INSTANCE.showMessage(activity, str, false, null);
    }

    /** showMessage under the name that LayoutFragment's effect collector calls. */
    public final void show(FragmentActivity activity, String str, boolean z, Integer num) {
        showMessage(activity, str, z, num);
    }

    public final void showMessage(FragmentActivity activity, String str, boolean z, Integer num) {
        AppUtilsKt.checkNotNullParameter(str, "message");
        // When z is true, the message attaches to android.R.id.content. If num is given, the view
        // with that id becomes the anchor; otherwise the anchor is null.
        if (z) {
            View view = activity.findViewById(android.R.id.content);
            View anchorView = num != null ? activity.findViewById(num.intValue()) : null;
            AppUtilsKt.requireNotNull(view);
            // Mask 16 keeps the anchorView and the int argument 0 as passed and defaults only the
            // offset.
            showSnackbarView$default(this, view, str, anchorView, 0, 16);
            return;
        }
        // Otherwise a StoryBuilder is filled with the text, the coralRed and white colour
        // resources in order and level, and 4000 in timestamp, then show() is called.
        StoryBuilder builder = new StoryBuilder(activity);
        ((StoryState) builder.state).label = str;
        ((StoryState) builder.state).order = R.color.coralRed;
        ((StoryState) builder.state).level = R.color.white;
        ((StoryState) builder.state).timestamp = 4000L;
        builder.show();
    }

    /**
     * Each bit of i restores a default: 4 clears str2, 8 clears num, 16 makes z false and 32 drops
     * galriViaAction. For example, i = 40 keeps str2 and z but sets num and galriViaAction to
     * null.
     */
    public static void showMessage(FragmentActivity activity, String str, String str2, Integer num, boolean z, NullaryFunction galriViaAction, int i) {
        String str3;
        if ((i & 4) != 0) {
            str3 = null;
        } else {
            str3 = str2;
        }
        Integer num2 = (i & 8) != 0 ? null : num;
        boolean z2 = (i & 16) != 0 ? false : z;
        NullaryFunction galriViaAction2 = (i & 32) != 0 ? null : galriViaAction;
        AppUtilsKt.checkNotNullParameter(str, "message");
        // This path uses the view_custom_cookie layout, builds a CustomViewCallback from the
        // optional parts and sets highlighted to true.
        StoryBuilder builder = new StoryBuilder(activity);
        ((StoryState) builder.state).endPosition = R.layout.view_custom_cookie;
        ((StoryState) builder.state).callback = new CustomViewCallback(str3, num2, galriViaAction2, 9);
        ((StoryState) builder.state).label = str;
        ((StoryState) builder.state).enabled = z2;
        ((StoryState) builder.state).highlighted = true;
        ((StoryState) builder.state).timestamp = 4000L;
        ((StoryState) builder.state).startPosition = 80;
        builder.show();
    }

    public static void showSnackbarView$default(SnackbarHelper snackbarHelper, View view, String str, View anchorView, int i, int i2) {
        if ((i2 & 4) != 0) {
            anchorView = null;
        }
        // With bit 8 clear, the caller's i is used as given. showMessage passes 0 with mask 16, so
        // only k takes a default.
        int i3 = (i2 & 8) != 0 ? -1 : i;
        // Bit 16 gives k = -dpToPx(14), a negative Y translation that lifts snackbar.i by 14 dp.
        // Without that bit, k is 0 and no shift is applied.
        int k = (i2 & 16) != 0 ? -Lazies.dpToPx(14) : 0;
        snackbarHelper.getClass();
        AppUtilsKt.checkNotNullParameter(str, "message");
        m_2 snackbar = m_2.i(null, view, str, i3);
        snackbar.f(anchorView);
        snackbar.i.setTranslationY((float) k);
        snackbar.k();
    }
}
