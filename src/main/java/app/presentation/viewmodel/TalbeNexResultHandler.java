/*
 * Callbacks for TalbeNexFragment, chosen by tag when invoke is called. Tags 0 and 2 take a Unit
 * and go through handle: tag 0 posts an empty-bundle result under the fragment's request key, and
 * tag 2 shows a snackbar message. Tag 1 posts a Boolean result under a fixed key, and any higher
 * tag renders an EmploymentState onto the fragment's view binding. The fragment is held for the
 * handler's lifetime, and every branch returns Unit.INSTANCE.
 */
package app.presentation.viewmodel;


import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.i0_2;

import ui.binding.ProgressButtonLayoutBinding;

import employment.Content;
import employment.EmploymentState;
import employment.Loading;

import kotlin.reflect.KProperty;

import ru.selvotec.R;
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType;
import ru.selvotec.features.selfemploymentconfirmation.presentation.TalbeNexFragment;

import snackbar.SnackbarHelper;

import widget.SubmitButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;

public final class TalbeNexResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int tag;
    public final TalbeNexFragment fragment;

    public TalbeNexResultHandler(TalbeNexFragment fragment, int i) {
        super(1);
        this.tag = i;
        this.fragment = fragment;
    }

    /**
     * Only tag 0 takes the first branch; any other tag that reaches here (from invoke, only tag 2)
     * shows the snackbar.
     */
    public final void handle(Unit unit) {
        int i = this.tag;
        TalbeNexFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // A missing requestKey throws IllegalArgumentException before any result is
                // posted.
                String string = fragment.T().getString("requestKey");
                if (string == null) {
                    throw new IllegalArgumentException("requestKey can not be null".toString());
                }
                Bundle bundle2 = Bundle.EMPTY;
                // The result holds an empty Bundle under LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY,
                // so only the key carries information.
                Bundle bundleOf = BundleKt.bundleOf(new xf.h_2[]{new xf.h_2("LEGAL_FORM_CHANGE_REQUESTED_RESULT_KEY", bundle2)});
                xc.f_2.r(bundleOf, fragment, string);
                fragment.c0().q();
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                i0_2 activity = fragment.S();
                String message = fragment.getString(R.string.self_employment_data_was_changed_by_inn_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                SnackbarHelper.showMessage$default(activity, message, null, null, true, null, 44);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.tag;
        TalbeNexFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                handle((Unit) obj);
                return unit;
            case 1:
                // The cast throws ClassCastException for a non-Boolean, and unboxing throws
                // NullPointerException for null.
                Boolean bool = ((Boolean) obj).booleanValue();
                Bundle bundleOf = BundleKt.bundleOf(new xf.h_2[]{new xf.h_2("confirm_self_employment_request_key", bool)});
                xc.f_2.r(bundleOf, fragment, "confirm_self_employment_request_key");
                fragment.c0().q();
                return unit;
            case 2:
                handle((Unit) obj);
                return unit;
            default:
                // Any tag from 3 up lands here; a null state is rejected before any view is
                // touched.
                EmploymentState employmentState = (EmploymentState) obj;
                Intrinsics.checkNotNullParameter(employmentState, "employmentState");
                KProperty[] propertyRefArr = TalbeNexFragment.delegatedProperties;
                fragment.getClass();
                KProperty propertyRef = TalbeNexFragment.delegatedProperties[0];
                // The binding is read through the fragment's view binding delegate, using its
                // first delegated property.
                ProgressButtonLayoutBinding progressButtonLayoutBinding = (ProgressButtonLayoutBinding) fragment.viewBindingDelegate.getValue(fragment, propertyRef);
                View view = progressButtonLayoutBinding.contentBinding.progress;
                Intrinsics.checkNotNullExpressionValue(view, "vgProgress");
                // Loading shows the progress view and hides the change-status button, and any
                // other state does the reverse, using View.VISIBLE (0) and View.GONE (8).
                boolean z = employmentState instanceof Loading;
                view.setVisibility(z ? 0 : 8);
                View materialButton = progressButtonLayoutBinding.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnChangeStatus");
                materialButton.setVisibility(z ? 8 : 0);
                // States other than Content stop here, leaving enabled state, icon, texts, title
                // and subtitle as last set.
                if (employmentState instanceof Content) {
                    Content content = (Content) employmentState;
                    StatusType statusType = StatusType.SUCCESS;
                    StatusType statusType2 = content.status;
                    // For Content this overrides the visibility set above: the button is hidden
                    // only when status is SUCCESS.
                    materialButton.setVisibility(statusType2 != statusType ? 0 : 8);
                    materialButton.setEnabled(content.buttonEnabled);
                    SubmitButton submitButton = progressButtonLayoutBinding.submitButton;
                    submitButton.setLoading(content.loading);
                    int iconRes;
                    // INFO, ERROR and SUCCESS each map to an icon and a button text; for example,
                    // ERROR gives ic_rounded_cross_filled and try_again. Any other status throws
                    // after visibility, enabled and loading have already been applied.
                    switch (statusType2) {
                        case INFO:
                            iconRes = R.drawable.ic_gavel;
                            break;
                        case ERROR:
                            iconRes = R.drawable.ic_rounded_cross_filled;
                            break;
                        case SUCCESS:
                            iconRes = R.drawable.ic_test_check;
                            break;
                        default:
                            throw new c0_2(14, 0);
                    }
                    progressButtonLayoutBinding.iconView.setImageResource(iconRes);
                    int textRes;
                    switch (statusType2) {
                        case INFO:
                            textRes = R.string.ready;
                            break;
                        case ERROR:
                            textRes = R.string.try_again;
                            break;
                        case SUCCESS:
                            textRes = R.string.core_close;
                            break;
                        default:
                            throw new c0_2(14, 0);
                    }
                    submitButton.setText(textRes);
                    progressButtonLayoutBinding.subtitleView.setText(content.subtitle);
                    progressButtonLayoutBinding.titleView.setText(content.title);
                }
                return unit;
        }
    }
}
