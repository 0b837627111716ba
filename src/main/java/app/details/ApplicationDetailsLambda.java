/*
 * Gathers the no-argument actions of the application details dialog into one Function0, where the
 * kind fixed at construction decides what invoke does. Kind 0 returns the parcelable stored under
 * APPLICATION_DETAILS_ITEM_ARG_KEY in what fragment.T() returns. Kinds 1 to 3 run a side effect
 * through runAction and return Unit. Kind 4 builds an ApplicationDetailsViewModel, and any other
 * kind returns a LazyProvider around a new kind-4 instance. Kind 4 needs the fragment's
 * assistedFactory to be set before it is invoked.
 */
package app.details;

import app.support.a1_2;

import android.os.Parcelable;

import app.di2.AppComponent;
import app.di2.ComponentFactory4;

import app.company.model.LazyProvider;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;
import ru.selvotec.feature_applications_impl.presentation.details.ApplicationDetailsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final int kind;
  public final ApplicationDetailsDialogFragment fragment;

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (kind) {
      case 0: {
        Parcelable parcelable = fragment.T().getParcelable("APPLICATION_DETAILS_ITEM_ARG_KEY");
        // A missing entry is an error here: the method throws IllegalArgumentException rather than
        // returning null.
        if (parcelable == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The stored parcelable must be an ApplicationModel, or the cast throws
        // ClassCastException.
        return (ApplicationModel)parcelable;
      }
      case 1: {
        runAction();
        return unit;
      }
      case 2: {
        runAction();
        return unit;
      }
      case 3: {
        runAction();
        return unit;
      }
      case 4: {
        ComponentFactory4 componentFactory4 = this.fragment.assistedFactory;
        // When the factory is unset, Intrinsics.throwUninitializedPropertyAccessException gets the field name and the method does not return
        // normally.
        if (componentFactory4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("assistedFactory");
          throw null;
        }
        ApplicationModel application = this.fragment.getApplication();
        // Each invoke of kind 4 builds a new view model from the fragment's current application
        // and a store taken from the component's contextHolder.
        return new ApplicationDetailsViewModel(application, AppComponent.provideStore(componentFactory4.component.contextHolder));
      }
      default: {
        // Wrapping a kind-4 lambda delays building the view model until the provider asks for it.
        ApplicationDetailsLambda applicationDetailsLambda = new ApplicationDetailsLambda(this.fragment, 4);
        return new LazyProvider(applicationDetailsLambda);
      }
    }
  }

  /**
   * Kind 1 calls kc.a_2.d on the fragment. Kind 2 sends a ReceiptClickIntent, and every other kind
   * sends an AnnulReceiptClickIntent, to the view model read from fragment.viewModelLazy on each
   * call.
   */
  public final void runAction() {
    switch (kind) {
      case 1: {
        kc.a_2.d(fragment).p();
        return;
      }
      case 2: {
        ApplicationDetailsViewModel viewModel = (ApplicationDetailsViewModel) fragment.viewModelLazy.getValue();
        zd0.q_2.t(viewModel, true, new ReceiptClickIntent(viewModel, null));
        return;
      }
      default: {
        ApplicationDetailsViewModel viewModel = (ApplicationDetailsViewModel) fragment.viewModelLazy.getValue();
        zd0.q_2.t(viewModel, true, new AnnulReceiptClickIntent(viewModel, null));
        return;
      }
    }
  }

  public ApplicationDetailsLambda(ApplicationDetailsDialogFragment applicationDetailsDialogFragment, int n) {
    super(0);
    this.kind = n;
    this.fragment = applicationDetailsDialogFragment;
  }
}
