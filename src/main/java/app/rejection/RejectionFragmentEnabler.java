/*
 * Function object with three behaviours over a DocumentRejectionFragment's binding, chosen by
 * caseIndex. Index 0 enables or disables the reject button from a Boolean. Index 1 mirrors a
 * loading flag: it disables the reason field and puts the button into its loading state. Any other
 * index takes a StringResource and either shows it as the reason field's error or clears the
 * error. invoke always returns Unit.Unit.
 */
package app.rejection;

import app.function.UnaryFunction;

import kotlin.reflect.KProperty;

import app.support.AppUtilsKt;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_documents_impl.documents.presentation.rejection.DocumentRejectionFragment;

import kotlin.Unit;

public final class RejectionFragmentEnabler extends Lambda implements UnaryFunction {
    public final int caseIndex;
    public final DocumentRejectionFragment fragment;

    public RejectionFragmentEnabler(DocumentRejectionFragment fragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    /**
     * Every index other than 0 acts like 1 here; invoke sends only 0 and 1 to this method.
     */
    public void apply(boolean it) {
        switch (this.caseIndex) {
            case 0:{
                KProperty[] propertyRefArr = DocumentRejectionFragment.delegatedProperties;
                this.fragment.getBinding().btnDocumentRejection.setEnabled(it);
                break;
            }
            default:{
                KProperty[] propertyRefArr2 = DocumentRejectionFragment.delegatedProperties;
                // The field is enabled exactly when the flag is false, the opposite of the
                // button's loading state.
                this.fragment.getBinding().etDocumentRejectionReason.setEnabled(!it);
                this.fragment.getBinding().btnDocumentRejection.setLoading(it);
                break;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Both Boolean cases unbox the argument and go through apply, which switches on
                // caseIndex again.
                apply(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                apply(((Boolean) obj).booleanValue());
                return unit;
            default:
                // Error case: the argument must be a non-null StringResource.
                StringResource stringResource = (StringResource) obj;
                AppUtilsKt.checkNotNullParameter(stringResource, "it");
                String resolve = StringResourceKt.resolve(this.fragment.U(), stringResource);
                // A resolved string of length 0 clears the error; any longer text is shown on the
                // input layout.
                if (resolve.length() > 0) {
                    this.fragment.getBinding().tilDocumentRejectionReason.showError(resolve);
                    return unit;
                } else {
                    this.fragment.getBinding().tilDocumentRejectionReason.clearError();
                    return unit;
                }
        }
    }
}
