/*
 * Routes three kinds of callback from the country search screen, picked by the kind number given
 * at construction. Kind 0 hands a new item list to the fragment's adapter. Kind 1 shows or hides
 * the loading layout and the empty-result text for a LoadingState. Every other kind forwards a
 * picked country to the search view model as a FindCountryByRegion task. Each branch returns Unit,
 * so one class serves as three one-argument callbacks.
 */
package app.phone.country;

import app.function.UnaryFunction;
import app.icon.IconMapper;
import app.payment3.CoroutineFlowUtils;
import app.phone.PhoneNumberCountryItem;
import app.support.AppUtilsKt;
import app.tasks.DispatchTask;
import app.viewmodel.HiltViewModelFactory;

import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;

public final class CountrySearchEffect extends Lambda implements UnaryFunction {
    public final CountrySearchFragment fragment;
    /**
     * Selects the branch in invoke: 0 and 1 are fixed, and any other value means country
     * selection.
     */
    public final int kind;

    public CountrySearchEffect(CountrySearchFragment countrySearchFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = countrySearchFragment;
    }

    private final Unit submitItems(List list) {
        AppUtilsKt.checkNotNullParameter(list, "it");
        CountrySearchFragment countrySearchFragment = this.fragment;
        PhoneNumberCountryAdapter phoneNumberCountryAdapter = countrySearchFragment.adapter;
        // The DispatchTask is passed as submitList's second argument, and it captures the same
        // list and the fragment.
        phoneNumberCountryAdapter.submitList(list, new DispatchTask(list, 24, countrySearchFragment));
        return Unit.INSTANCE;
    }

    private final Unit renderLoadingState(LoadingState loadingState) {
        AppUtilsKt.checkNotNullParameter(loadingState, "it");
        CountrySearchFragment countrySearchFragment = this.fragment;
        IconMapper iconMapper = CountrySearchFragment.dividerInset;
        FrameLayout frameLayout = countrySearchFragment.getBinding().loadingLayout.rootView;
        AppUtilsKt.requireNotNullNamed(frameLayout, "getRoot(...)");
        // Visibility follows equality, so for LOADED both the loading layout and the empty text
        // end up hidden, and at most one of them is ever shown.
        HiltViewModelFactory.setVisible(frameLayout, loadingState == LoadingState.LOADING);
        TextView textView = countrySearchFragment.getBinding().tvPhoneNumberCountrySearchEmpty;
        AppUtilsKt.requireNotNullNamed(textView, "tvPhoneNumberCountrySearchEmpty");
        HiltViewModelFactory.setVisible(textView, loadingState == LoadingState.EMPTY);
        return Unit.INSTANCE;
    }

    private final Unit selectCountry(PhoneNumberCountryItem phoneNumberCountryItem) {
        AppUtilsKt.checkNotNullParameter(phoneNumberCountryItem, "it");
        CountrySearchFragment countrySearchFragment = this.fragment;
        IconMapper iconMapper = CountrySearchFragment.dividerInset;
        PhoneNumberCountrySearchViewModel viewModel = (PhoneNumberCountrySearchViewModel) countrySearchFragment.viewModelLazy.getValue();
        // Dereferencing the view model throws at once if the lazy gave null, before any task is
        // started.
        viewModel.getClass();
        CoroutineFlowUtils.collectFromSource(viewModel, true, new FindCountryByRegion(viewModel, phoneNumberCountryItem, null));
        return Unit.INSTANCE;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        // The argument is cast to the type its branch expects, so a value that does not match the
        // kind fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                return submitItems((List) obj);
            case 1:
                return renderLoadingState((LoadingState) obj);
            default:
                return selectCountry((PhoneNumberCountryItem) obj);
        }
    }
}
