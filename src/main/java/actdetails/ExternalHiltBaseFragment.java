package actdetails;



import ru.selvotec.feature_documents_impl.acts.presentation.groups.PriviToFragment;

import app.privito.PriviToComponent;

/**
 * The injectFragment cases of HiltBaseFragment whose screens do not compile yet (1: act
 * groups; the acts' case 2, the act details' case 0 and the document details' case 4 are back in
 * HiltBaseFragment), moved
 * here unchanged; out of the build (see README, "Not yet in the build"), back into HiltBaseFragment
 * when they do.
 */
public abstract class ExternalHiltBaseFragment extends HiltBaseFragment {
   public ExternalHiltBaseFragment(int contentLayoutId, int variant) {
      super(contentLayoutId, variant);
   }

   public final void injectFragment() {
      switch (this.variant) {
         case 1:
            if (!this.injected) {
               this.injected = true;
               PriviToComponent component = (PriviToComponent) this.generatedComponent();
               PriviToFragment fragment = (PriviToFragment) this;
               // nothing to inject; the component is only checked for null
               component.getClass();
            }

            return;
      }
   }
}
