/*
 * Two-argument result callbacks for the replenishment screen, each fixed to one kind. invoke sends
 * kinds 0 and 1 into onResult. There, kind 0 unpacks a ReplenishmentSourceResult, and kind 1
 * starts FragmentResultCoroutine without reading the bundle. Kind 2 takes an entered Amount, and
 * kind 3 or any other value takes an email. Each path ends by launching a coroutine on the
 * fragment's view model through collectFromSource.
 */
package app.sync3;

import android.os.Bundle;

import app.function.BinaryFunction;
import app.navigation2.NavigationUtils;
import app.parcel.creators.ReplenishmentSourceResult;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import app.support.AppUtilsKt;
import app.util2.CommonHelpersKt;

import ru.selvotec.component.amount_input.model.Amount;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;

// Two-argument fragment result callbacks; kind selects which one runs.
public final class ReplenishmentResultListener extends kotlin.jvm.internal.Lambda implements BinaryFunction {

   public final int kind;
   public final ReplenishmentFragment this$0;


   public ReplenishmentResultListener(ReplenishmentFragment fragment, int kind) {
      super(2);
      this.kind = kind;
      this.this$0 = fragment;
   }

   /**
    * Takes the bundle first and the key second, the reverse of invoke's order; the key is only
    * null-checked, never read.
    */
   public final void onResult(Bundle bundle, String key) {
      int kind = this.kind;
      ReplenishmentFragment fragment = this.this$0;
      switch(kind) {
         case 0: {
            AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(bundle, "bundle");
            ReplenishmentViewModel viewModel = fragment.getViewModel();
            Object parcelable = NavigationUtils.getParcelableCompat(bundle, "REPLENISHMENT_SOURCE_RESULT_KEY", ReplenishmentSourceResult.class);
            // A bundle without that entry is a hard error: it throws an IllegalStateException
            // stating that the parcelable must exist.
            if(parcelable == null) {
               throw new IllegalStateException("Parcelable with key REPLENISHMENT_SOURCE_RESULT_KEY must exist".toString());
            }
            ReplenishmentSourceResult source = (ReplenishmentSourceResult)parcelable;
            // The unpacked source is captured by SourceSelectionEffect together with the view
            // model.
            CoroutineFlowUtils.collectFromSource(viewModel, true, new SourceSelectionEffect(viewModel, source, null));
            return;
         }
         // From invoke this is reached only with kind 1; both arguments are null-checked even
         // though neither is read.
         default: {
            AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(bundle, "<anonymous parameter 1>");
            ReplenishmentViewModel viewModel = fragment.getViewModel();
            CoroutineFlowUtils.collectFromSource(viewModel, true, new FragmentResultCoroutine(viewModel, null));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int kind = this.kind;
      ReplenishmentFragment fragment = this.this$0;
      switch(kind) {
         case 0: {
            String key = (String)first;
            // Kinds 0 and 1 share onResult, which picks its branch from the same kind field.
            onResult((Bundle)second, key);
            return unit;
         }
         case 1: {
            String key = (String)first;
            onResult((Bundle)second, key);
            return unit;
         }
         case 2: {
            String key = (String)first;
            Amount amount = (Amount)second;
            AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(amount, "sum");
            KProperty[] properties = ReplenishmentFragment.$$delegatedProperties;
            DisposableRecyclerView recyclerView = fragment.getBinding().rvCommonAction;
            AppUtilsKt.requireNotNullNamed(recyclerView, "rvCommonAction");
            // Error views in the list are reset before the amount is stored. SetAmountCoroutine
            // also clears the view model's amountError, so both the shown error and the stored
            // error go away.
            CommonHelpersKt.resetErrorViews(recyclerView);
            ReplenishmentViewModel viewModel = fragment.getViewModel();
            CoroutineFlowUtils.collectFromSource(viewModel, true, new SetAmountCoroutine(viewModel, amount, null));
            return unit;
         }
         // Kind 3 and any other unlisted value treat the second argument as the entered email.
         default: {
            String key = (String)first;
            String email = (String)second;
            AppUtilsKt.checkNotNullParameter(key, "<anonymous parameter 0>");
            AppUtilsKt.checkNotNullParameter(email, "email");
            ReplenishmentViewModel viewModel = fragment.getViewModel();
            // The email goes to EmailEnteredCoroutine on the view model, started through
            // collectFromSource with the flag true.
            CoroutineFlowUtils.collectFromSource(viewModel, true, new EmailEnteredCoroutine(viewModel, email, null));
            return unit;
         }
      }
   }
}
