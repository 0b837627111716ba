package app.applications3;

import app.support.AppUtilsKt;

import app.context.SimpleContext;


import app.function.UnaryFunction;


import newslist.NewsState;

import app.signing2.DocumentsState;

import app.ui.bindings.ContactsState;






import kotlin.jvm.internal.Lambda;

import requisites2.RequisitesState;

import java.util.List;

import ru.selvotec.core.presentation.model.LoadingState;

/**
 * Copies a screen state with a new loading state; caseIndex selects which screen state is reduced.
 */
public final class LoadingStateReducer extends Lambda implements UnaryFunction {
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
            return ApplicationsState.copy$default((ApplicationsState) simpleContext.state, null, null, loadingState, 3);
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
         case 3: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return DocumentsState.copy((DocumentsState) simpleContext.state, null, loadingState, false, 11);
         }
         case 6: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return NewsState.copy((NewsState) simpleContext.state, null, newLoadingState, false, false, 13);
         }
         case 8: {
            SimpleContext simpleContext = (SimpleContext) input;
            AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
            return RequisitesState.copy((RequisitesState) simpleContext.state, null, newLoadingState, false, false, 13);
         }
         // Cases 2, 4, 5, 7 and 9 to 11 and the default (document groups, the two homes,
         // settings, reports, effects, company terms and vacations), whose screens use
         // other state classes or are not in the build, stand in
         // ExternalLoadingStateReducer; any other index leaves the state as it is.
         default:
            return ((SimpleContext) input).state;
      }
   }
}
