/*
 * A TextWatcher for the full-name inputs that, after each edit, hands the new text to the
 * fragment's view model. kind picks the suspend block: 0 builds a PostMessageSuspend, 1 a
 * PostWarningMessageSuspend, and any other value a PostErrorMessageSuspend. Each block is run
 * through CoroutineFlowUtils.collectFromSource.
 */
package order.details.effects;

import android.text.Editable;
import android.text.TextWatcher;

import app.payment3.CoroutineFlowUtils;

import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;

public final class FullNameTextWatcher implements TextWatcher {
    public final FullNameEditingFragment fragment;
    public final int kind;

    public FullNameTextWatcher(FullNameEditingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                FullNameEditingViewModel viewModel = this.fragment.getViewModel();
                String text = com.bumptech.glide.c_2.n(editable);
                // getClass() throws NullPointerException if the view model is null, before any
                // block is started.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new PostMessageSuspend(text));
                return;
            case 1:
                FullNameEditingViewModel viewModel2 = this.fragment.getViewModel();
                String text2 = com.bumptech.glide.c_2.n(editable);
                viewModel2.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new PostWarningMessageSuspend(text2));
                return;
            default:
                FullNameEditingViewModel viewModel3 = this.fragment.getViewModel();
                String text3 = com.bumptech.glide.c_2.n(editable);
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new PostErrorMessageSuspend(text3));
                return;
        }
    }

    /**
     * Only afterTextChanged reacts; this callback and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
