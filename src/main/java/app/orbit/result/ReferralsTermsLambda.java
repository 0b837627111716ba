/*
 * A no-argument callback bound to a ReferralsTermsFragment whose action is picked by index: 0 pops
 * the navigation back stack found from the fragment's nav host container and returns Unit, while
 * any other index builds a MarkdownStyle from the fragment.
 */
package app.orbit.result;

import app.support.AppUtilsKt;

import android.view.View;

import androidx.fragment.app.f0_2;

import app.function.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.markdown.MarkdownStyle;
import navigation.support.NavControllers;
import kotlin.reflect.KProperty;
import app.util2.CommonHelpersKt;

import ru.selvotec.R;
import ru.selvotec.feature_referrals.presentation.terms.ReferralsTermsFragment;

public final class ReferralsTermsLambda extends Lambda implements NullaryFunction {
    public final int index;
    public final ReferralsTermsFragment fragment;

    public ReferralsTermsLambda(ReferralsTermsFragment referralsTermsFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = referralsTermsFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        f0_2 host = this.fragment;
        // Only 0 has its own branch, so index 1 and index 7 both take the default branch and build
        // a style.
        switch (index) {
            case 0:
                KProperty[] properties = ReferralsTermsFragment.delegatedProperties;
                // The nav host container is looked up in the view returned by S(), and
                // requireNotNull fails rather than popping when that id is absent.
                View view = host.S().findViewById(R.id.fragment_main__nav_host_container);
                AppUtilsKt.requireNotNull(view);
                NavControllers.findNavController(view).popBackStack();
                return Unit.INSTANCE;
            default:
                // A new MarkdownStyle is built on every call, from U() and the value 14.
                return new MarkdownStyle(CommonHelpersKt.createMarkdownStyle(host.U(), 14));
        }
    }
}
