/*
 * Handles a dialog button press for the info-message fragment. Kind 0 launches
 * EnableSettingCoroutine on the fragment's view model; any other kind records the message as shown
 * through markShown and then closes the dialog. The fragment's view model must already be
 * available when the button is pressed.
 */
package app.rating;

import android.content.DialogInterface;

import app.payment3.CoroutineFlowUtils;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;

import app.support.AppUtilsKt;

public final class InfoMessageClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final InfoMessageFragment fragment;

    public InfoMessageClickListener(InfoMessageFragment infoMessageFragment, int i) {
        this.kind = i;
        this.fragment = infoMessageFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentKind = this.kind;
        InfoMessageFragment infoMessageFragment = this.fragment;
        switch (currentKind) {
            case 0:
                KProperty[] delegates = InfoMessageFragment.delegates;
                // Fails fast if the captured fragment is missing.
                AppUtilsKt.checkNotNullParameter(infoMessageFragment, "this$0");
                InfoMessageViewModel viewModel = infoMessageFragment.getViewModel();
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new EnableSettingCoroutine(viewModel));
                return;
            default:
                KProperty[] dismissDelegates = InfoMessageFragment.delegates;
                AppUtilsKt.checkNotNullParameter(infoMessageFragment, "this$0");
                infoMessageFragment.getViewModel().markShown();
                // Dismisses only after the shown state has been saved, so closing the dialog can't
                // skip that write.
                dialogInterface.dismiss();
                return;
        }
    }
}
