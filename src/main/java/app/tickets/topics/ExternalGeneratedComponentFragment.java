package app.tickets.topics;

import requisites.RequisitesPopUpFragmentInjector;

import ru.selvotec.feature_requisites_impl.presentation.requisitespopup.RequisitesPopUpFragment;

/**
 * The inject() case of GeneratedComponentFragment whose screen does not compile yet (the default, the requisites pop-up), moved here unchanged; out of the build (see README, "Not yet in the build"), back into
 * GeneratedComponentFragment's inject() when its screen comes in.
 */
public abstract class ExternalGeneratedComponentFragment extends GeneratedComponentFragment {
    public ExternalGeneratedComponentFragment(int layoutId, int variant) {
        super(layoutId, variant);
    }

    public final void injectOther() {
        switch (variant) {
            default: {
                // The default only cast-checks the component and this.
                RequisitesPopUpFragmentInjector injector = (RequisitesPopUpFragmentInjector) generatedComponent();
                RequisitesPopUpFragment fragment = (RequisitesPopUpFragment) this;
                injector.getClass();
                return;
            }
        }
    }
}
