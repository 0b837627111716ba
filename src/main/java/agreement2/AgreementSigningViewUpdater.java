/*
 * Applies slices of the signing state to the fragment's views, one kind per classId. Id 0 shows
 * the loading overlay, id 1 renders the terms text, and id 2 submits the item list to the adapter.
 * Ids 3, 4 and higher apply a boolean through applyFlag. Every branch reads its views through the
 * fragment's binding at call time.
 */
package agreement2;

import app.support.AppUtilsKt;
import androidx.core.text.HtmlCompat;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import app.function.UnaryFunction;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import views.ViewExtensions;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.spans.NoUnderlineSpan;
import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;

public final class AgreementSigningViewUpdater extends Lambda implements UnaryFunction {
    public final int classId;
    public final AgreementSigningFragment fragment;

    public final void applyFlag(boolean value) {
        switch (this.classId) {
            case 3: {
                KProperty[] properties = AgreementSigningFragment.delegatedProperties;
                this.fragment.getBinding().switchMaterial.setChecked(value);
                return;
            }
            case 4: {
                KProperty[] properties = AgreementSigningFragment.delegatedProperties;
                this.fragment.getBinding().progressButton.setEnabled(value);
                return;
            }
            default: {
                KProperty[] properties = AgreementSigningFragment.delegatedProperties;
                // This is an inverse pairing: true disables the switch and puts the button into
                // its loading look, while false restores both. As a result, the terms cannot be
                // toggled while signing is under way.
                this.fragment.getBinding().switchMaterial.setEnabled(!value);
                this.fragment.getBinding().progressButton.setLoading(value);
                return;
            }
        }
    }

    public Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                LoadingState pageState = (LoadingState) obj;

                AppUtilsKt.checkNotNullParameter(pageState, "it");
                KProperty[] properties = AgreementSigningFragment.delegatedProperties;
                FrameLayout root = this.fragment.getBinding().content.rootView;
                AppUtilsKt.requireNotNullNamed(root, "getRoot(...)");
                // Visible only for LOADING. EMPTY, LOADED or any other value hides it.
                ViewExtensions.setVisible(root, pageState == LoadingState.LOADING);
                return Unit.INSTANCE;
            }
            case 1: {
                String agreementTerms = (String) obj;
                Object[] args = {agreementTerms};
                AppUtilsKt.checkNotNullParameter(agreementTerms, "it");
                KProperty[] properties = AgreementSigningFragment.delegatedProperties;
                TextView textView = this.fragment.getBinding().titleView;
                // The text is inserted as the format argument of the terms string resource. The
                // result is then parsed as HTML, so its links become URLSpans.
                Spanned html = HtmlCompat.fromHtml(this.fragment.getString(R.string.agreement_signing_terms, args), 63);
                AppUtilsKt.requireNotNullNamed(html, "fromHtml(...)");
                // Spanned has no setSpan, so the text is copied into a SpannableString before
                // spans are added.
                SpannableString spannableString = SpannableString.valueOf(html);
                AppUtilsKt.checkNotNullParameter(spannableString, "<this>");
                Object[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                AppUtilsKt.requireNotNullNamed(spans, "getSpans(...)");
                // Each link keeps its URLSpan and gains a NoUnderlineSpan over the same range. For
                // example, a link spanning characters 10 to 24 gets a second span on 10 to 24.
                for (URLSpan span : (URLSpan[]) spans) {
                    int start = spannableString.getSpanStart(span);
                    int end = spannableString.getSpanEnd(span);
                    spannableString.setSpan(new NoUnderlineSpan(), start, end, 0);
                }
                textView.setText(spannableString);
                return Unit.INSTANCE;
            }
            case 2: {
                List items = (List) obj;
                AppUtilsKt.checkNotNullParameter(items, "it");
                // The list is handed over as is. It is checked only for null.
                this.fragment.getAdapter().submitList(items);
                return Unit.INSTANCE;
            }
            case 3:
                // Ids 3 and up unbox the argument as a Boolean, so a null or non-Boolean argument
                // throws.
                applyFlag((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                applyFlag((Boolean) obj);
                return Unit.INSTANCE;
            default:
                applyFlag((Boolean) obj);
                return Unit.INSTANCE;
        }
    }

    public AgreementSigningViewUpdater(final AgreementSigningFragment fragment, final int classId) {
        super(1);
        this.classId = classId;
        this.fragment = fragment;
    }
}
