/*
 * Acts as a zero-argument callback for a FAQ dialog, and an integer variant fixed at construction
 * picks its behaviour. Variant 0 handles the dialog's button: it tracks the button's event name
 * when one is present, passes the button link to the deeplink navigator and then calls the
 * dialog's c0. Any other variant reads the FAQ info from the dialog's arguments. It returns a
 * ViewModelFactory that wraps a creator built from the dialog and that info.
 */
package banner.faq;

import app.function.NullaryFunction;

import app.providers.DispatchLambda;

import bundles.BundleUtils;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_system_banner.presentation.dialog.PelsaTixFaqDialog;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixButton;
import ru.selvotec.feature_system_banner.presentation.model.PelsaTixFaqInfo;

import tracking.TrackingUtils;

import viewmodel.ViewModelFactory;

public final class FaqDialogAction extends Lambda implements NullaryFunction {
    /**
     * Selects the branch in invoke: only 0 is special, and every other value takes the factory
     * path.
     */
    public final int variant;
    public final PelsaTixFaqDialog dialog;

    public FaqDialogAction(PelsaTixFaqDialog dialog, int variant) {
        super(0);
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PelsaTixFaqDialog dialog = this.dialog;
        // 0: FAQ button click; otherwise: creates the view model factory from the dialog arguments
        switch (variant) {
            case 0:
                {
                    PelsaTixFaqViewModel viewModel = (PelsaTixFaqViewModel) dialog.viewModel.getValue();
                    PelsaTixFaqInfo faqInfo = viewModel.faqInfo;
                    PelsaTixButton button = faqInfo.button;
                    if (button != null) {
                        String eventName = button.eventName;
                        if (eventName != null) {
                            TrackingUtils.track(viewModel.eventTracker, eventName);
                        }
                    }
                    PelsaTixButton linkButton = faqInfo.button;
                    // The link becomes null when no button is set, and it is still passed to the
                    // navigator.
                    String link = linkButton != null ? linkButton.link : null;
                    com.google.gson.internal.d_2.I(viewModel.deeplinkNavigator, link);
                    dialog.c0();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Object parcelable = BundleUtils.getParcelable(dialog.T(), "FAQ_INFO_ARG_KEY", PelsaTixFaqInfo.class);
                    // A factory cannot be built without the FAQ info argument, so this fails with
                    // IllegalStateException.
                    if (parcelable == null) {
                        throw new IllegalStateException("Parcelable with key FAQ_INFO_ARG_KEY must exist".toString());
                    }
                    PelsaTixFaqInfo info = (PelsaTixFaqInfo) parcelable;
                    DispatchLambda creator = new DispatchLambda(dialog, 9, info);
                    return new ViewModelFactory(creator);
                }
        }
    }
}
