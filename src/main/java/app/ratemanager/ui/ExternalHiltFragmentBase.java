package app.ratemanager.ui;

import agents.AgentsComponent;
import app.di2.FeatureComponent2;
import app.mapping.PushSdkAdapter;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;

/**
 * The agents screen's case of HiltFragmentBase.injectIfNecessary (variant 1), moved here unchanged;
 * out of the build until that screen comes in, then back into HiltFragmentBase.
 */
final class ExternalHiltFragmentBase {
    private ExternalHiltFragmentBase() {
    }

    static void injectIfNecessary(HiltFragmentBase base) {
        switch (base.variant) {
            default:
                if (!base.injected) {
                    base.injected = true;
                    AgentsComponent agentsComponent = (AgentsComponent) base.generatedComponent();
                    AgentsFragment agentsFragment = (AgentsFragment) base;
                    ((FeatureComponent2) agentsComponent).getClass();
                    // The component is only null-checked. The controller is built directly instead
                    // of being taken from it.
                    agentsFragment.agentsController = new PushSdkAdapter(0);
                    return;
                }
                return;
        }
    }
}
