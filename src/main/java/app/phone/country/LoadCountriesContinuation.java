/*
 * Start action for the country search view model, handed to its state store when the store is
 * created. It turns each raw PhoneNumberCountry into a display item with region code, localized
 * title, icon and a formatted dialing code. It then sorts the items, stores them on the view model
 * and starts the debounced search. The body never suspends, so invoke runs all of it synchronously
 * and returns Unit.
 */
package app.phone.country;

import app.context.StateResolver;
import app.function.BinaryFunction;
import app.support.AppUtilsKt;
import app.util.CollectionUtils;
import app.util.CommonExtensions;
import app.util.ListSorter;
import app.util.SortComparator;
import app.util.StringUtils;
import app.payment3.CoroutineFlowUtils;
import app.phone.PhoneNumberCountryItem;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import ru.selvotec.R;
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;
import ru.selvotec.core_utils.StringResource;

public final class LoadCountriesContinuation extends SuspendLambda implements BinaryFunction {
    public final PhoneNumberCountrySearchViewModel store;

    public LoadCountriesContinuation(PhoneNumberCountrySearchViewModel phoneNumberCountrySearchViewModel, Continuation continuation) {
        super(2, continuation);
        this.store = phoneNumberCountrySearchViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadCountriesContinuation(this.store, continuation);
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own continuation bound to the same view model, then runs it straight
        // away.
        LoadCountriesContinuation loadCountriesContinuation = (LoadCountriesContinuation) create((StateResolver) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadCountriesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if this continuation was resumed with a failure result, so no mapping is done
        // in that case.
        CommonExtensions.throwOnFailure(obj);
        PhoneNumberCountrySearchViewModel phoneNumberCountrySearchViewModel = this.store;
        Iterable iterable = (Iterable) phoneNumberCountrySearchViewModel.countries;
        // Presized from the source size where collectionSizeOrDefault can tell it, since exactly
        // one item is added per country.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            PhoneNumberCountry phoneNumberCountry = (PhoneNumberCountry) it.next();
            String regionCode = phoneNumberCountry.getRegionCode();
            int icon = phoneNumberCountry.getIcon();
            // Titles are resource ids resolved through the view model's context, so the item text
            // follows the app's current resources.
            String string = phoneNumberCountrySearchViewModel.resources.context.getString(phoneNumberCountry.getTitle());
            AppUtilsKt.requireNotNullNamed(string, "getString(...)");
            // The dialing code comes from the resolver as a number; for example 7 becomes the
            // string "7", goes through withPlusPrefix and is wrapped with the
            // phone_number_country_code resource for display.
            arrayList.add(new PhoneNumberCountryItem(regionCode, string, icon, new StringResource.IntResource(StringUtils.withPlusPrefix(String.valueOf(phoneNumberCountrySearchViewModel.phoneNumberFormatter.getCountryCode(phoneNumberCountry))), R.string.phone_number_country_code)));
        }
        phoneNumberCountrySearchViewModel.sortedCountries = ListSorter.sorted(arrayList, new SortComparator(22));
        // Started only after sortedCountries is assigned, so the search begins with the sorted
        // list already in place.
        CoroutineFlowUtils.collectFromSource(phoneNumberCountrySearchViewModel, true, new DebouncedSearch(phoneNumberCountrySearchViewModel, null));
        return Unit.INSTANCE;
    }
}
