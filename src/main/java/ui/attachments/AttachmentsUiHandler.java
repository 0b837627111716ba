/*
 * One lambda class serves three fragment callbacks, chosen by i. Case 0 gives a list to the
 * fragment's adapter. Case 1 shows or hides the binding's loading view. Any other value starts a
 * toggle of the given attachment on the fragment's StatementViewModel. Every branch returns Unit.
 */
package ui.attachments;

import android.widget.FrameLayout;

import app.function.UnaryFunction;
import app.payment3.CoroutineFlowUtils;
import app.statements.StatementViewModel;
import app.statements.ToggleAttachmentSuspend;

import attachment.AttachmentItem;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import ru.selvotec.feature_statements_impl.attachments.presentation.ui.StatementAttachmentsFragment;

import views.HiltViewModelFactory;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsUiHandler extends Lambda implements UnaryFunction {

    public final StatementAttachmentsFragment fragment;
    // Selects which fragment callback this lambda implements
    public final int i;

    public AttachmentsUiHandler(StatementAttachmentsFragment fragment, int i) {
        super(1);
        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.i;
        StatementAttachmentsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                List it = (List) obj;
                // A null list throws here instead of reaching the adapter.
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.adapter.setItems(it);
                return unit;
            case 1:
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                KProperty[] properties = StatementAttachmentsFragment.delegatedProperties;
                FrameLayout root = fragment.getBinding().loading;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The loading view's visibility follows the boolean: true shows it, false hides
                // it.
                HiltViewModelFactory.setViewVisible(root, booleanValue);
                return unit;
            default:
                AttachmentItem it2 = (AttachmentItem) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                StatementViewModel statementViewModel = (StatementViewModel) fragment.viewModel.getValue();
                // getClass throws NullPointerException on a null view model, before any toggle
                // work is started.
                statementViewModel.getClass();
                // The toggle is wrapped in a ToggleAttachmentSuspend built from the view model and
                // the clicked item, and then handed to collectFromSource together with true.
                CoroutineFlowUtils.collectFromSource(statementViewModel, true, new ToggleAttachmentSuspend(statementViewModel, it2, null));
                return unit;
        }
    }
}
