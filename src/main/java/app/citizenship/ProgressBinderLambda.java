/*
 * Function1 that pushes state values into an IdentificationCitizenshipBinding, chosen by kind.
 * Kind 0 sets an IdentificationProgress on the toolbar. Every other kind shows or hides the
 * progress container from a Boolean. Both branches return Unit.
 */
package app.citizenship;

import android.widget.FrameLayout;

import app.citizenship.binding.IdentificationCitizenshipBinding;

import app.ui.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationProgress;

public final class ProgressBinderLambda extends Lambda implements Function1 {
    public final int kind;
    public final IdentificationCitizenshipBinding binding;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        IdentificationCitizenshipBinding citizenshipBinding = this.binding;
        switch (i) {
            case 0:
                IdentificationProgress progress = (IdentificationProgress) obj;
                // A null progress throws NullPointerException before the toolbar is touched.
                Intrinsics.checkNotNullParameter(progress, "it");
                citizenshipBinding.tbIdentificationCitizenship.setProgress(progress);
                break;
            default:
                // Unboxing throws NullPointerException if the Boolean is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FrameLayout vgProgress = citizenshipBinding.layoutIdentificationCitizenshipProgress.vgProgress;
                Intrinsics.checkNotNullExpressionValue(vgProgress, "vgProgress");
                // true makes vgProgress visible and false hides it; the shown state follows the
                // latest value passed.
                ViewExtensions.setVisible(vgProgress, booleanValue);
                break;
        }
        return unit;
    }

    public ProgressBinderLambda(IdentificationCitizenshipBinding citizenshipBinding, int i) {
        super(1);
        this.kind = i;
        this.binding = citizenshipBinding;
    }
}
