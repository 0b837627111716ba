package companyflow;

import app.company.model.BaseViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Run in the view model's scope once a company is chosen and the company choice has closed: tells
 * the main screen of the choice (companySelected), on which it loads the chosen company's menu.
 */
public final class CompanySelectionTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CompanySelectionViewModel viewModel;

   public CompanySelectionTask(CompanySelectionViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new CompanySelectionTask(this.viewModel, completion);
   }

   public final Object invoke(Object value, Object completion) {
      return ((CompanySelectionTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object value) {
      ResultKt.throwOnFailure(value);
      BaseViewModel.callEvent(this.viewModel.getCompanySelected());
      return Unit.INSTANCE;
   }
}
