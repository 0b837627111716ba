package agents;

/**
 * The fragment component's entry point for the agents screen (AgentsFragment):
 * app.ratemanager.ui.HiltFragmentBase casts the fragment's component (app.di2.FeatureComponent2,
 * which implements it) to it before injecting.
 */
public interface AgentsComponent {
}
