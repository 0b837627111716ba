/*
 * Click listener that asks a fragment's view model to retry by emitting its retryEvent through
 * EventEmitter, whichever view was clicked.
 */
package app.errors2;

import android.view.View;

import app.company.model.EventEmitter;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.fragment.BaseViewModelFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Both kinds run identical code, so kind never changes the outcome.
     */
    public final int kind;
    public final BaseViewModelFragment fragment;

    public FragmentClickListener(BaseViewModelFragment baseViewModelFragment, int i) {
        this.kind = i;
        this.fragment = baseViewModelFragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        BaseViewModelFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    int defaultArg = BaseViewModelFragment.DEFAULT_ARG;
                    // Throws if the captured fragment is null, before the view model is touched.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getViewModel is called at click time, so the fragment's current view model
                    // receives the event.
                    EventEmitter.emit(fragment.getViewModel().retryEvent);
                    return;
                }
            default:
                {
                    int defaultArg = BaseViewModelFragment.DEFAULT_ARG;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    EventEmitter.emit(fragment.getViewModel().retryEvent);
                    return;
                }
        }
    }
}
