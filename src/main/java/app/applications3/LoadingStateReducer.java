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

import kg.l_2;

import requisites2.RequisitesState;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * Copies a screen state with a new loading state; caseIndex selects which screen state is reduced.
 */
public final class LoadingStateReducer extends l_2 implements UnaryFunction {
   /**
    * Selects the state type: 0 applications, 1 contacts, 2 document groups, 3 documents, 4 and 5
    * the two home states, 6 news, 7 settings, 8 requisites, 9 reports, 10 effects, 11 company
    * terms. Any other value goes to the vacations branch.
    */
   public final int caseIndex;
   public final LoadingState loadingState;

   public LoadingStateReducer(LoadingState loadingState, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.loadingState = loadingState;
   }

   /**
    * The input must be a SimpleContext whose state has the type that caseIndex selects. A mismatch
    * throws ClassCastException at the cast. Every branch returns a new state and never changes the
    * input.
    */
   @Override
   public final Object invoke(Object input) {
      // This is the same value as loadingState, so the branches use the two names interchangeably.
      LoadingState newLoadingState = this.loadingState;
      switch (caseIndex) {
         case 0: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ApplicationsState.copy((ApplicationsState) simpleContext.state, null, null, loadingState, 3);
         }
         case 1: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            // Contacts and effects states are built directly instead of copied. The items list is
            // carried over and only the loading state changes.
            List items = ((ContactsState) simpleContext.state).items;
            AppUtilsKt.checkNotNullParameter(items, "items");
            AppUtilsKt.checkNotNullParameter(loadingState, "loadingState");
            return new ContactsState(items, loadingState);
         }
         case 2: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ValmeLixState.copy((ValmeLixState) simpleContext.state, null, loadingState, 1);
         }
         case 3: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return DocumentsState.copy((DocumentsState) simpleContext.state, null, loadingState, false, 11);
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
         case 6: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return NewsState.copy((NewsState) simpleContext.state, null, newLoadingState, false, false, 13);
         }
         case 7: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return SettingsState.copy((SettingsState) simpleContext.state, null, null, loadingState, 3);
         }
         case 8: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return RequisitesState.copy((RequisitesState) simpleContext.state, null, newLoadingState, false, false, 13);
         }
         case 9: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return ReportsState.copy((ReportsState) simpleContext.state, null, false, loadingState, 3);
         }
         case 10: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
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
            return VacationsEffect.copy((VacationsEffect) simpleContext.state, null, null, false, newLoadingState, 7);
         }
      }
   }
}
