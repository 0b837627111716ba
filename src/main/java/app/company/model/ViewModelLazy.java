/*
 * Keeps the first view model it obtains from the owner and the factory that factoryProducer
 * returns. The target class is always ReplenishmentViewModel, whatever the owner is.
 */
package app.company.model;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.support.AppUtilsKt;
import app.function.NullaryFunction;
import replenishment.ReplenishmentViewModel;

import stdlib.Lazy;

// Lazy delegate that creates the view model from the owner and the produced
// factory on the first getValue() call and caches it.
public final class ViewModelLazy implements Lazy {

  public ViewModel cachedValue;
  public final NullaryFunction factoryProducer;
  public final ViewModelStoreOwner owner;
  /**
   * Set only in the constructor, to ReplenishmentViewModel.
   */
  public final Class<ReplenishmentViewModel> viewModelClass;

  public ViewModelLazy(ViewModelStoreOwner owner, NullaryFunction factoryProducer) {
    AppUtilsKt.checkNotNullParameter(owner, "owner");
    AppUtilsKt.checkNotNullParameter(factoryProducer, "factoryProducer");
    this.owner = owner;
    this.viewModelClass = ReplenishmentViewModel.class;
    this.factoryProducer = factoryProducer;
  }

  @Override
  public final Object getValue() {
    ViewModel viewModel = this.cachedValue;
    // The factory is produced only while nothing is cached; after the first successful call,
    // getValue returns the stored instance without calling factoryProducer again.
    if (viewModel == null) {
      Object factory = this.factoryProducer.invoke();
      // factoryProducer must return a ViewModelProvider.Factory, or this cast throws
      // ClassCastException.
      androidx.appcompat.app.e_2 provider = new androidx.appcompat.app.e_2(this.owner, (ViewModelProvider.Factory) factory);
      viewModel = provider.n(this.viewModelClass);
      // Storing the instance here is what makes later calls skip creation.
      this.cachedValue = viewModel;
    }
    return viewModel;
  }
}
