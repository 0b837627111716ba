/*
 * Sets the loading state of a screen's state as an orbit reduce step. invoke receives the reduce
 * context, casts its state to the class that caseIndex picks, and returns a copy that holds
 * loadingState and keeps every other field. The cast throws ClassCastException when caseIndex and
 * the class of the context's state do not match.
 */
package app.applications3;

import app.support.AppUtilsKt;

import app.context.SimpleContext;

import app.valmelix.ValmeLixState;

import app.function.UnaryFunction;

import app.home.HomeState;

import newslist.NewsState;

import app.signing2.DocumentsState;

import app.ui.bindings.ContactsState;

import app.reports.ReportsState;

import app.settings.SettingsState;

import app.vacation.VacationsEffect;

import callavo.CallaVoState;

import effects.EffectsState;

import kotlin.jvm.internal.Lambda;

import requisites2.RequisitesState;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * The cases of LoadingStateReducer whose screens use other state classes or are not in the build
 * (2, 4, 5, 7, 9 to 11 and the default: document groups, the two homes, settings, reports,
 * effects, company terms, vacations); out of the build (see README).
 */
public final class ExternalLoadingStateReducer extends Lambda implements UnaryFunction {
   /**
    * Chooses the state class and the copy call in invoke. It is fixed at construction, so one
    * instance always reduces the same state class.
    */
   public final int caseIndex;
   public final LoadingState loadingState;

   public ExternalLoadingStateReducer(LoadingState loadingState, int caseIndex) {
      // An arity of 1, because invoke takes the single reduce context.
      super(1);
      this.caseIndex = caseIndex;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke(Object input) {
      // This is the same value as the loadingState field, and the cases read either one.
      LoadingState newLoadingState = this.loadingState;
      switch (caseIndex) {
         case 2: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            // The last argument marks the fields taken from the current state, one set bit per
            // kept field. Here 1 keeps the first field and replaces only the loading state.
            // Likewise 13 (binary 1101) in the home cases keeps the first, third and fourth fields
            // and replaces the second.
            return ValmeLixState.copy((ValmeLixState) simpleContext.state, null, loadingState, 1);
         }
         case 4: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return HomeState.copy((HomeState) simpleContext.state, null, newLoadingState, null, false, 13);
         }
         case 5: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return app.home.tax.HomeState.copy((app.home.tax.HomeState) simpleContext.state, null, newLoadingState, null, false, 13);
         }
         case 7: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return SettingsState.copy((SettingsState) simpleContext.state, null, null, loadingState, 3);
         }
         case 9: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ReportsState.copy((ReportsState) simpleContext.state, null, false, loadingState, 3);
         }
         case 10: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            // EffectsState holds only items and loadingState, so it is built anew with the current
            // items instead of copied.
            List items = ((EffectsState) simpleContext.state).items;
            AppUtilsKt.checkNotNullParameter(items, "items");
            AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
            return new EffectsState(items, loadingState);
         }
         case 11: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return CallaVoState.copy((CallaVoState) simpleContext.state, null, loadingState, 1);
         }
         // Reached for every caseIndex outside 0 to 11, including negative values.
         default: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            // Mask 7 keeps the first three fields and replaces only the fourth, the loading state.
            return VacationsEffect.copy((VacationsEffect) simpleContext.state, null, null, false, newLoadingState, 7);
         }
      }
   }
}
