/*
 * Reacts to view-model events for a fragment, one kind number per event. invoke routes by kind:
 * kind 4 takes a Pair of field list and fallback message and updates field errors in the
 * activity's content view, kind 6 takes an AddressDraft and shows its text, and every other kind
 * casts its argument to Unit and lets handleEvent show a snackbar or an alert, restart the
 * activity, or navigate up. Every branch returns Unit, and most call requireActivity or
 * requireContext, which throw if the fragment is detached.
 */
package app.errors2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.List;

import app.company.model.AddressDraft;
import app.util2.CommonHelpersKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.fragment.BaseViewModelFragment;
import ru.selvotec.core.view.error.ProcessInputResult;
import ru.selvotec.core_utils.StringResourceKt;

import snackbar.SnackbarHelper;

import ui.dialogs.AlertDialogKt;

public final class FragmentEventHandler extends Lambda implements Function1 {

    public final BaseViewModelFragment fragment;
    /**
     * Set once; kinds 4 and 6 take non-Unit arguments, so passing the wrong event type throws
     * ClassCastException.
     */
    public final int kind;

    /**
     * The fragment is held for the handler's lifetime, and every effect goes through it.
     */
    public FragmentEventHandler(BaseViewModelFragment $outer, int kind) {
        super(1);
        this.fragment = $outer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            case 1:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            case 2:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            case 3:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "result");
                List list = (List) pair.getFirst();
                String str = (String) pair.getSecond();
                int i = BaseViewModelFragment.DEFAULT_ARG;
                // Looked up before the view check below, so a detached fragment throws here even
                // though the event would then be dropped.
                View findViewById = this.fragment.requireActivity().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                Intrinsics.checkNotNullParameter(list, "fields");
                Intrinsics.checkNotNullParameter(str, "fallbackMessage");
                BaseViewModelFragment baseViewModelFragment = this.fragment;
                // The event is dropped entirely while the fragment has no view.
                if (baseViewModelFragment.getView() != null) {
                    // A non-empty field list is validated against the content view; an empty list
                    // clears existing error views instead.
                    if (!((Collection) list).isEmpty()) {
                        ProcessInputResult result = CommonHelpersKt.validateFields(list, (ViewGroup) findViewById);
                        // The fallback snackbar shows only when validation reports
                        // NO_VALIDATION_ERROR or NOT_FOUND and the message is non-empty; for
                        // example, fields that are not found plus a non-empty message show it,
                        // while any other result or an empty message shows nothing.
                        if ((result == ProcessInputResult.NO_VALIDATION_ERROR || result == ProcessInputResult.NOT_FOUND) && str.length() > 0) {
                            FragmentActivity requireActivity = baseViewModelFragment.requireActivity();
                            SnackbarHelper.INSTANCE.showMessage(requireActivity, str, false, null);
                        }
                    } else {
                        CommonHelpersKt.resetErrorViews((ViewGroup) findViewById);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            case 6:
                AddressDraft addressDraft = (AddressDraft) obj;
                Intrinsics.checkNotNullParameter(addressDraft, "it");
                this.fragment.getClass();
                // The text is the title, a space, then the message; a null title or message
                // appears as the word null through string concatenation.
                SnackbarHelper.showDefaultMessage(this.fragment.requireActivity(), addressDraft.title + " " + addressDraft.message);
                // Only the Back action pops the back stack after the snackbar; every other action
                // leaves navigation alone.
                switch (addressDraft.action) {
                    case Back:
                        this.fragment.getNavController().popBackStack();
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 7:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
            default:
                handleEvent((Unit) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kinds 0, 1, 2 and 7 show a fixed snackbar, 3 shows an alert dialog, 5 restarts the activity,
     * and any other kind navigates up. Kinds 4 and 6 never reach this method from invoke.
     */
    public final void handleEvent(Unit unit) {
        // Branches 0, 1, 2 and 7 differ only in the string resource passed to SnackbarHelper.
        switch (this.kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the event arrives.
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    BaseViewModelFragment baseViewModelFragment = this.fragment;
                    String string = baseViewModelFragment.getString(R.string.no_internet_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    SnackbarHelper.INSTANCE.showMessage(requireActivity, string, false, null);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    FragmentActivity requireActivity2 = this.fragment.requireActivity();
                    BaseViewModelFragment baseViewModelFragment2 = this.fragment;
                    String string2 = baseViewModelFragment2.getString(R.string.error_version_unsupported);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    SnackbarHelper.INSTANCE.showMessage(requireActivity2, string2, false, null);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    FragmentActivity requireActivity3 = this.fragment.requireActivity();
                    BaseViewModelFragment baseViewModelFragment3 = this.fragment;
                    String string3 = baseViewModelFragment3.getString(R.string.error_server);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    SnackbarHelper.INSTANCE.showMessage(requireActivity3, string3, false, null);
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                // Title and message are passed as resource ids wrapped by fromNullableInt, not as
                // resolved strings.
                AlertDialogKt.showAlertDialog(this.fragment.requireContext(), StringResourceKt.fromNullableInt(R.string.circuit_breaker_error_title), StringResourceKt.fromNullableInt(R.string.circuit_breaker_error_message), null, 8);
                return;
            case 5:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    this.fragment.getClass();
                    // Restart the hosting activity as the root of a new task
                    Intent intent = new Intent(this.fragment.requireContext(), this.fragment.requireActivity().getClass());
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the existing
                    // task before the new one starts; CLEAR_TASK has no effect without NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.fragment.startActivity(intent);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(unit, "it");
                    FragmentActivity requireActivity5 = this.fragment.requireActivity();
                    BaseViewModelFragment baseViewModelFragment5 = this.fragment;
                    String string5 = baseViewModelFragment5.getString(R.string.empty_data_error);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    SnackbarHelper.INSTANCE.showMessage(requireActivity5, string5, false, null);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                // navigateUp goes to the parent destination in the navigation graph, which can
                // differ from popping the back stack as kind 6 does.
                this.fragment.getNavController().navigateUp();
                return;
        }
    }
}
