package actdetails;

import app.di2.FeatureComponent2;
import app.di2.ComponentRefQ;

import documentdetails.DocumentDetailsComponent;
import documentdetails.DocumentDetailsPresenter;

import ru.selvotec.feature_documents_impl.documents.presentation.details.ui.DocumentDetailsFragment;

import app.mapping.PushSdkAdapter;
import app.permission.Navigator;

/**
 * The injectFragment cases of HiltBaseFragment whose screens do not compile yet (4: document
 * details; the act details', act groups' and acts' cases 0 to 2 are back in HiltBaseFragment), moved
 * here unchanged; out of the build (see README, "Not yet in the build"), back into HiltBaseFragment
 * when they do.
 */
public abstract class ExternalHiltBaseFragment extends HiltBaseFragment {
   public ExternalHiltBaseFragment(int contentLayoutId, int variant) {
      super(contentLayoutId, variant);
   }

   public final void injectFragment() {
      switch (this.variant) {
         case 4:
            if (!this.injected) {
               this.injected = true;
               DocumentDetailsComponent component = (DocumentDetailsComponent) this.generatedComponent();
               DocumentDetailsFragment fragment = (DocumentDetailsFragment) this;
               FeatureComponent2 featureComponent = (FeatureComponent2) component;
               fragment.componentRef = (ComponentRefQ) featureComponent.componentRefQProvider.get();
               // The presenter is created directly, not taken from the component.
               fragment.presenter = new DocumentDetailsPresenter();
               fragment.navigator = (Navigator) featureComponent.navigatorProvider.get();
            }

            return;
      }
   }
}
