/*
 * Rebuilds the rows of the sources screen from the view model's settings and balances, and returns
 * a new state with that list while keeping the current loading state. When acquiring is available,
 * a bank card row goes first. Then comes one PromoItem per BalanceModel, in the order of the view
 * model's balance list. The finished list is wrapped read-only before it enters the state.
 */
package replenishment.sources;

import app.support.AppUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.context.SimpleContext;

import app.function.UnaryFunction;

import items.PromoItem;

import kotlin.jvm.internal.Lambda;


import ru.selvotec.R;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.IconResourceKt;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_balances_api.domain.model.BalanceModel;

import collections.CollectionUtils;

import builders.FormParts;
import java.util.Collections;

public final class SourcesReducer extends Lambda implements UnaryFunction {
    public final ReplenishmentSourcesViewModel viewModel;

    public SourcesReducer(ReplenishmentSourcesViewModel replenishmentSourcesViewModel) {
        super(1);
        this.viewModel = replenishmentSourcesViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        AppUtilsKt.checkNotNullParameter(simpleContext, "$this$reduce");
        // The current state is the base for copy below, so its loading state is kept as is.
        ReplenishmentSourcesState replenishmentSourcesState = (ReplenishmentSourcesState) simpleContext.state;
        FormParts formParts = new FormParts();
        ReplenishmentSourcesViewModel replenishmentSourcesViewModel = this.viewModel;
        // The bank card entry comes first and uses -1 as its id.
        if (replenishmentSourcesViewModel.isAcquiringAvailable) {
            // The card row has an empty description, a null amount and a local drawable icon,
            // while balance rows use image URLs.
            formParts.add(new PromoItem(-1L, StringResourceKt.fromNullableInt(Integer.valueOf(R.string.replenishment_sources_bank_card)), StringResource.Empty.INSTANCE, null, new IconResource.IntDrawableSource(R.drawable.ic_card)));
        }
        ArrayList arrayList = replenishmentSourcesViewModel.balances;
        // Presizes the list from the balance count, so adding items does not grow it.
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BalanceModel balanceModel = (BalanceModel) it.next();
            // Each row maps id, title, description, balance and image from the model. No balance
            // is skipped or filtered here.
            arrayList2.add(new PromoItem(balanceModel.getId(), StringResourceKt.fromNullableString(balanceModel.getTitle()), StringResourceKt.fromNullableString(balanceModel.getDescription()), balanceModel.getBalance(), IconResourceKt.toUrlSource(balanceModel.getImg())));
        }
        formParts.addAll(arrayList2);
        // Mask 2 keeps the old loading state and the new rows replace the items. Example: with
        // acquiring on and two balances, the list has three rows, with the card row at id -1
        // first.
        return ReplenishmentSourcesState.copy(replenishmentSourcesState, Collections.unmodifiableList(formParts), null, 2);
    }
}
