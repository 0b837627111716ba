package ui.main2;

import requisites.shared.PipelineFactory;

import ru.selvotec.features.main.presentation.MainFragment;

/**
 * NavHostProvider's role 1, which no built file constructs: it needs the requisites'
 * PipelineFactory, which is not in the build.
 */
final class ExternalNavHostProvider {
    public final Object invoke(int i, Object obj) {
        switch (i) {
            case 1:
                // requireContext throws if the fragment is not attached.
                return new PipelineFactory(((MainFragment) obj).requireContext()).createPipeline();
            default:
                return null;
        }
    }
}
