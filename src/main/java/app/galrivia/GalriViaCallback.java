/*
 * Groups several one-argument callbacks of GalriViaFragment into one class. invoke switches on
 * kind, casts its argument and routes it to one of three handlers: navigation events, acceptance
 * results or INN messages. Each handler switches on the same kind again to choose its effect, such
 * as returning a fragment result and going back, ticking the consent checkbox or showing a
 * snackbar. The class keeps no state besides the fragment and kind given to the constructor, and
 * every call returns NoValue.INSTANCE.
 */
package app.galrivia;

import androidx.fragment.app.FragmentActivity;

import app.base.DateRange;
import app.base.NoValue;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.loader.BundleExt;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;

import com.google.android.material.textfield.PostedAction;

import org.jetbrains.annotations.Nullable;

import snackbar.SnackbarHelper;

import ui.stories.KeyboardHelper;

import ru.selvotec.R;
import ru.selvotec.features.galrivia.presentation.GalriViaFragment;

/**
 * Колбэки {@link GalriViaFragment}; ветка выбирается по {@code kind}.
 */
public final class GalriViaCallback extends Lambda implements UnaryFunction {
    /**
     * Chooses both the handler in invoke and the branch inside that handler, so one value decides
     * the whole behaviour.
     */
    public final int kind;
    public final GalriViaFragment fragment;

    public GalriViaCallback(GalriViaFragment fragment, int kind) {
        // Arity 1 matches invoke(Object).
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onAcceptResult(boolean isChecked) {
        GalriViaFragment fragment = this.fragment;
        switch (kind) {
            case 1: {
                KProperty[] delegatedProperties = GalriViaFragment.delegatedProperties;
                // Kind 1 mirrors the reported value onto the consent checkbox.
                fragment.getViewBinding().consentCheckBox.setChecked(isChecked);
                return;
            }
            default: {
                // Every kind other than 1, which through invoke means kind 5, ignores isChecked.
                // It hides the keyboard and shows the invite-not-accepted error in a snackbar.
                KeyboardHelper.hideKeyboard(fragment.requireActivity());
                FragmentActivity activity = fragment.requireActivity();
                String str = fragment.getString(R.string.invite_not_accepted_error);
                AppUtilsKt.requireNotNullNamed(str, "getString(...)");
                SnackbarHelper.showMessage(activity, str, null, null, false, null, 60);
                return;
            }
        }
    }

    public final void onGalriViaEvent(NoValue event) {
        GalriViaFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(event, "it");
                // Kind 0 puts TRUE under the TAX_PERMISSION_STATUS_UPDATED key into a bundle and
                // returns it as a fragment result under the same key. The previous screen can read
                // it after navigateBack.
                BundleExt.setFragmentResult(
                        BundleExt.bundleOf(new DateRange[]{new DateRange("TAX_PERMISSION_STATUS_UPDATED", Boolean.TRUE)}),
                        fragment,
                        "TAX_PERMISSION_STATUS_UPDATED");
                fragment.getNavController().navigateBack();
                return;
            }
            case 4: {
                AppUtilsKt.checkNotNullParameter(event, "it");
                KeyboardHelper.hideKeyboard(fragment.requireActivity());
                // The follow-up work is posted to the fragment's view, so it runs after the
                // current message rather than inside this call.
                fragment.requireView().post(new PostedAction(14, fragment));
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(event, "it");
                // Kind 6 and higher go to the profile screen through navigateSafely with the
                // GalriVia-to-profile action id.
                CoroutineFlowUtils.navigateSafely(fragment.getNavController(), R.id.action_galriViaFragment_to_profileFragment);
                return;
            }
        }
    }

    public final void showInnDialog(String message) {
        GalriViaFragment fragment = this.fragment;
        switch (kind) {
            // Kind 2 shows a plain message. Other kinds add a change-INN action that runs
            // GalriViaAction kind 1.
            case 2: {
                AppUtilsKt.checkNotNullParameter(message, "it");
                KeyboardHelper.hideKeyboard(fragment.requireActivity());
                SnackbarHelper.showMessage(fragment.requireActivity(), message, null, null, false, null, 60);
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(message, "it");
                KeyboardHelper.hideKeyboard(fragment.requireActivity());
                // Passes true and a GalriViaAction, so the snackbar offers the change-INN button;
                // tapping it emits on the fragment's event source.
                snackbar.SnackbarHelper.showMessage(
                        fragment.requireActivity(),
                        message,
                        fragment.getString(R.string.action_change_inn),
                        null,
                        true,
                        new GalriViaAction(fragment, 1),
                        8);
                return;
            }
        }
    }

    @Override
    @Nullable
    public final Object invoke(Object obj) {
        NoValue unit = NoValue.INSTANCE;
        // Dispatch by kind: 0, 4 and 6+ go to onGalriViaEvent, 1 and 5 to onAcceptResult, 2
        // and 3 to showInnDialog. obj must be NoValue, Boolean or String to match, or the cast
        // fails.
        switch (kind) {
            case 0:
                onGalriViaEvent((NoValue) obj);
                return unit;
            case 1:
                onAcceptResult(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                showInnDialog((String) obj);
                return unit;
            case 3:
                showInnDialog((String) obj);
                return unit;
            case 4:
                onGalriViaEvent((NoValue) obj);
                return unit;
            case 5:
                onAcceptResult(((Boolean) obj).booleanValue());
                return unit;
            default:
                onGalriViaEvent((NoValue) obj);
                return unit;
        }
    }
}
