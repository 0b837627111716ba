/*
 * Fills a table from SignatureProviderId ordinals to the case numbers 1 to 3 when the class loads,
 * so a switch can pick a branch by ordinal.
 */
package app.documents.signing;

import ru.selvotec.feature_documents_api.domain.model.SignatureProviderId;

// maps enum ordinals to switch labels
public abstract class SignatureProviderSwitchMap {
   public static final int[] $SwitchMap$ru$selvotec$feature_documents_api$domain$model$SignatureProviderId;

   static {
      // One slot per constant; any constant not assigned below keeps 0, which matches none of the
      // cases.
      int[] mapping = new int[SignatureProviderId.values().length];
      // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves the
      // other entries in place.
      try {
         mapping[SignatureProviderId.ASTRAL_ON_SERVER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SignatureProviderId.GPG_ON_CLIENT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[SignatureProviderId.SIMPLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$ru$selvotec$feature_documents_api$domain$model$SignatureProviderId = mapping;
   }
}
