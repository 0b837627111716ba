/*
 * Routes two-argument callbacks from the agreement signing fragment into its view model, choosing
 * the behaviour by classId. Each branch fetches the fragment's view model at call time and
 * launches an update through CoroutineFlowUtils.collectFromSource with the flag true. Id 0 passes
 * the code and the value to AgreementCodeUpdate, id 1 passes only the value to
 * AgreementValueUpdate, and any other id passes the picked date to AgreementDateUpdate.
 */
package agreement2;

import kotlin.Unit;
import app.payment3.CoroutineFlowUtils;
import app.function.BinaryFunction;
import kotlin.jvm.internal.Lambda;
import app.support.AppUtilsKt;

import ru.selvotec.feature_agreement_impl.presentation.AgreementSigningFragment;

/**
 * Ids 0 and 1 take two strings. Any other id takes a field code and a picked date (epoch milliseconds).
 */
public final class AgreementSigningActionHandler extends Lambda implements BinaryFunction {
    public final int classId;
    public final AgreementSigningFragment fragment;

    public Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                handleAction((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 1:
                handleAction((String) obj, (String) obj2);
                return Unit.INSTANCE;
            default: {
                // The date picker's field code and the picked date in epoch milliseconds.
                String actionCode = (String) obj;
                // The second argument is read as a Number, so any boxed numeric type works. The
                // first argument is only checked for null and is otherwise ignored.
                long agreementId = ((Number) obj2).longValue();
                AppUtilsKt.checkNotNullParameter(actionCode, "<anonymous parameter 0>");
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new AgreementDateUpdate(viewModel, agreementId));
                return Unit.INSTANCE;
            }
        }
    }

    public AgreementSigningActionHandler(final AgreementSigningFragment fragment, final int classId) {
        super(2);
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * invoke calls this for ids 0 and 1. Under id 1 the code is checked for null but is not passed
     * on.
     */
    public final void handleAction(String code, String value) {
        switch (this.classId) {
            case 0: {
                AppUtilsKt.checkNotNullParameter(code, "code");
                AppUtilsKt.checkNotNullParameter(value, "value");
                AgreementSigningViewModel viewModel = this.fragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new AgreementCodeUpdate(code, viewModel, value));
                return;
            }
            default: {
                AppUtilsKt.checkNotNullParameter(code, "<anonymous parameter 0>");
                AppUtilsKt.checkNotNullParameter(value, "value");
                AgreementSigningViewModel viewModel2 = this.fragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new AgreementValueUpdate(viewModel2, value));
                return;
            }
        }
    }
}
