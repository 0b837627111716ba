/*
 * One Function1 class that serves two callbacks for IdentificationCitizenshipFragment, chosen by
 * kind. Kind 0 receives a List and gives it to the fragment's adapter. Every other kind receives a
 * String and sends it to the fragment's CitizenshipViewModel as a CitizenshipInputIntent.
 */
package app.citizenship;

import app.payment3.CoroutineFlowUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_user_identification_impl.presentation.citizenship.IdentificationCitizenshipFragment;

public final class CitizenshipFragmentLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction; it selects the branch taken in invoke.
     */
    public final int kind;
    public final IdentificationCitizenshipFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        IdentificationCitizenshipFragment identificationCitizenshipFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null list throws NullPointerException naming "it" before the adapter is
                // touched.
                Intrinsics.checkNotNullParameter(list, "it");
                identificationCitizenshipFragment.adapter.p(list);
                break;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                CitizenshipViewModel viewModel = identificationCitizenshipFragment.getViewModel();
                viewModel.getClass();
                // Both the typed text and the view model go into the intent, with the true flag
                // passed through; the callback always returns Unit.
                CoroutineFlowUtils.intent(viewModel, true, new CitizenshipInputIntent(str, viewModel, null));
                break;
        }
        return unit;
    }

    public CitizenshipFragmentLambda(IdentificationCitizenshipFragment identificationCitizenshipFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = identificationCitizenshipFragment;
    }
}
