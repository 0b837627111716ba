package app.tickets.topics;

import app.di2.FeatureComponent2;

import requisites.RequisitesPopUpFragmentInjector;

import ru.sollazo.feature_technical_support.tickets.presentation.topic.ui.TicketTopicsFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

/**
 * The inject() cases of GeneratedComponentFragment whose screens do not compile yet (0 the ticket
 * topics and the default, the requisites pop-up), moved here unchanged; out of the build (see README, "Not yet in the build"), back into
 * GeneratedComponentFragment's inject() when their screens come in.
 */
public abstract class ExternalGeneratedComponentFragment extends GeneratedComponentFragment {
    public ExternalGeneratedComponentFragment(int layoutId, int variant) {
        super(layoutId, variant);
    }

    public final void injectOther() {
        switch (variant) {
            case 0: {
                // Variant 0 and the default only cast-check the component and this. A
                // mismatched variant fails here with ClassCastException, and no fields are set.
                TicketTopicsFragmentInjector injector = (TicketTopicsFragmentInjector) generatedComponent();
                TicketTopicsFragment fragment = (TicketTopicsFragment) this;
                injector.getClass();
                return;
            }
            default: {
                RequisitesPopUpFragmentInjector injector = (RequisitesPopUpFragmentInjector) generatedComponent();
                RequisitesPopUpFragment fragment = (RequisitesPopUpFragment) this;
                injector.getClass();
                return;
            }
        }
    }
}
