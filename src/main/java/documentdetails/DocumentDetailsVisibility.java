/*
 * One-argument callbacks that push pieces of the document details UI state into the fragment's
 * views; the variant chosen at construction decides the target view and the input type. Boolean
 * variants (0, 3, 4 and any number above 4) go through applyVisibility to show the reject button,
 * the swipe-refresh spinner, the full loading overlay or the light loading overlay. Variant 1
 * takes a SignButtonState and sets the sign button's visibility, enabled flag and label. Variant 2
 * takes a list and submits it to the fragment's items adapter. Every call returns Unit.
 */
package documentdetails;

import checks.NullChecks;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.i_2;

import java.util.List;

import kotlin.reflect.KProperty;

import ru.selvotec.R;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;
import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsUiState$SignButtonState;

import functions.OneArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import viewutils.ViewVisibility;

import widgets.ActionButton;

public final class DocumentDetailsVisibility extends Lambda implements OneArgFunction {
    public final int variant;
    public final DocumentDetailsFragment fragment;

    public DocumentDetailsVisibility(DocumentDetailsFragment documentDetailsFragment, int i2) {
        super(1);
        this.variant = i2;
        this.fragment = documentDetailsFragment;
    }

    /**
     * Views are looked up through getBinding on every call. The default branch covers variants 1,
     * 2 and anything above 4 and toggles the light loading overlay; of these, invoke sends only
     * variants above 4 here.
     */
    public final void applyVisibility(boolean z) {
        switch (this.variant) {
            case 0:
                KProperty[] propertyRefArr = DocumentDetailsFragment.delegatedProperties;
                MaterialButton materialButton = this.fragment.getBinding().btnDocumentDetailsReject;
                NullChecks.checkExpressionNotNull(materialButton, "btnDocumentDetailsReject");
                ViewVisibility.setVisible(materialButton, z);
                return;
            case 1:
            case 2:
            default:
                KProperty[] propertyRefArr2 = DocumentDetailsFragment.delegatedProperties;
                FrameLayout root = (FrameLayout) this.fragment.getBinding().lightLoadingLayout.rootView;
                NullChecks.checkExpressionNotNull(root, "getRoot(...)");
                ViewVisibility.setVisible(root, z);
                return;
            case 3:
                KProperty[] propertyRefArr3 = DocumentDetailsFragment.delegatedProperties;
                // Here the boolean drives the pull-to-refresh spinner instead of a view's
                // visibility.
                this.fragment.getBinding().swipeRefresh.setRefreshing(z);
                return;
            case 4:
                KProperty[] propertyRefArr4 = DocumentDetailsFragment.delegatedProperties;
                FrameLayout root2 = this.fragment.getBinding().loadingLayout.rootView;
                NullChecks.checkExpressionNotNull(root2, "getRoot(...)");
                ViewVisibility.setVisible(root2, z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int textRes;
        int i2 = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
            case 3:
            case 4:
            default:
                applyVisibility(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                DocumentDetailsUiState$SignButtonState signButtonState = (DocumentDetailsUiState$SignButtonState) obj;
                NullChecks.checkParameterNotNull(signButtonState, "it");
                KProperty[] propertyRefArr = DocumentDetailsFragment.delegatedProperties;
                View button = this.fragment.getBinding().btnDocumentDetailsSign;
                NullChecks.checkExpressionNotNull(button, "btnDocumentDetailsSign");
                // 8 and 0 are View.GONE and View.VISIBLE, so the button leaves the layout only in
                // NONE and is shown in every other state.
                button.setVisibility(signButtonState == DocumentDetailsUiState$SignButtonState.NONE ? 8 : 0);
                // The button is enabled only in ACTIVE. SIGNING therefore leaves it visible but
                // unclickable with the in-progress label, while NONE both hides and disables it.
                this.fragment.getBinding().btnDocumentDetailsSign.setEnabled(signButtonState == DocumentDetailsUiState$SignButtonState.ACTIVE);
                ActionButton actionButton = this.fragment.getBinding().btnDocumentDetailsSign;
                // Only SIGNING gets its own label; every other state shows the plain sign text,
                // including NONE, where the button is hidden anyway.
                switch (signButtonState) {
                    case SIGNING:
                        textRes = R.string.document_details_sign_in_progress;
                        break;
                    default:
                        textRes = R.string.core_sign;
                        break;
                }
                actionButton.setText(textRes);
                return unit;
            case 2:
                List list = (List) obj;
                NullChecks.checkParameterNotNull(list, "it");
                // submitList receives the new list together with an i_2 built from 9 and this
                // fragment as its second argument.
                this.fragment.itemsAdapter.submitList(list, new i_2(9, this.fragment));
                return unit;
        }
    }
}
