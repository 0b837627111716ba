/*
 * Holds small one-argument functions picked by a variant number. Variants 0 and 1 turn a context's
 * screen state into a new state with LOADING or LOADED status. Any other variant builds the
 * screen's view binding from a fragment's root view. invoke dispatches on the variant, sending
 * contexts to reduce and fragments to the binding lookup.
 */
package app.requisites;

import app.context.SimpleContext;
import app.function.UnaryFunction;
import kotlin.jvm.internal.Lambda;
import app.requisites.databinding.BankCardRequisiteCreationBinding;
import app.support.AppUtilsKt;
import app.ui.binding.CardProgressBinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import androidx.viewbinding.ViewBindings;

public final class BankCardRequisiteCreationFunctions extends Lambda implements UnaryFunction {
   /**
    * Shared instance whose reduce yields a LOADING state, whatever the previous status was.
    */
   public static final BankCardRequisiteCreationFunctions LOADING_REDUCER = new BankCardRequisiteCreationFunctions(0);

   /**
    * Variant 1 has no case of its own in reduce and takes the default branch, which gives LOADED.
    */
   public static final BankCardRequisiteCreationFunctions LOADED_REDUCER = new BankCardRequisiteCreationFunctions(1);
   // Selects which lambda body this instance runs.
   public final int variant;

   public BankCardRequisiteCreationFunctions(int variant) {
      super(1);
      this.variant = variant;
   }

   /**
    * The old state is only cast and null-checked, never read, so the result depends on the variant
    * alone. A context whose state is not a BankCardRequisiteCreationState throws
    * ClassCastException.
    */
   public final BankCardRequisiteCreationState reduce(SimpleContext context) {
      switch (this.variant) {
         case 0: {
            AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
            BankCardRequisiteCreationState state = (BankCardRequisiteCreationState)context.state;
            LoadingState status = LoadingState.LOADING;
            // Throws a NullPointerException when the context holds no state.
            state.getClass();
            AppUtilsKt.checkNotNullParameter(status, "loadingState");
            return new BankCardRequisiteCreationState(status);
         }
         default: {
            AppUtilsKt.checkNotNullParameter(context, "$this$reduce");
            BankCardRequisiteCreationState state = (BankCardRequisiteCreationState)context.state;
            LoadingState status = LoadingState.LOADED;
            state.getClass();
            AppUtilsKt.checkNotNullParameter(status, "loadingState");
            return new BankCardRequisiteCreationState(status);
         }
      }
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0:
            return this.reduce((SimpleContext)value);
         case 1:
            return this.reduce((SimpleContext)value);
         // Variants above 1, and negative ones, expect a Fragment whose view already exists,
         // because requireView throws otherwise.
         default:
            Fragment fragment = (Fragment)value;
            AppUtilsKt.checkNotNullParameter(fragment, "fragment");
            View view = fragment.requireView();
            // id always holds the last view looked up, so the error names the first missing one.
            // For example, with the progress layout present but no toolbar, id is the toolbar id
            // when the exception is thrown.
            int id = R.id.layout_bank_card_requisite_creation_progress;
            View progressView = ViewBindings.findChildViewById(view, R.id.layout_bank_card_requisite_creation_progress);
            if (progressView != null) {
               CardProgressBinding progressBinding = CardProgressBinding.bind(progressView);
               id = R.id.tb_bank_card_requisite_creation;
               MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(view, id);
               if (toolbar != null) {
                  id = R.id.wv_bank_card_requisite_creation;
                  WebView webView = (WebView)ViewBindings.findChildViewById(view, id);
                  if (webView != null) {
                     // The root view itself is cast to ConstraintLayout, so a root of another type
                     // throws ClassCastException.
                     return new BankCardRequisiteCreationBinding((ConstraintLayout)view, progressBinding, toolbar, webView);
                  }
               }
            }

            // Reached when any of the three child views is absent, after the lookups have stopped
            // at the first gap.
            StringBuilder message = new StringBuilder("Missing required view with ID: ");
            message.append(view.getResources().getResourceName(id));
            throw new NullPointerException(message.toString());
      }
   }
}
