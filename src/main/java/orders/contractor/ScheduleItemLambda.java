/*
 * One-argument callback bound to a DraveTorFragment, whose arity picks the job. Arity 0 submits a
 * list to the fragment's adapter, and 1 and 2 show or hide views through setApplyVisibility. Arity
 * 3 answers a question about a list position. Arities 4, 5 and any other value start view-model
 * actions for a selected action type, a delivery date and an address string. The argument type
 * must match the arity, or the cast in that branch throws ClassCastException.
 */
package orders.contractor;

import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import java.time.LocalDate;
import java.util.List;

import app.context3.ItemMatcher;

import app.payment3.CoroutineFlowUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import orders.schedule.item.TitleItem;

import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.model.DraveTorTitleItem$DraveTorActionType;
import kotlin.collections.CollectionsKt;

public final class ScheduleItemLambda extends Lambda implements Function1 {
    public final int arity;
    public final DraveTorFragment fragment;

    public ScheduleItemLambda(DraveTorFragment draveTorFragment, int i) {
        super(1);
        this.arity = i;
        this.fragment = draveTorFragment;
    }

    /**
     * Arity 1 applies the flag to the root of the progress content; arity 2, the only other
     * caller, applies it to the apply button. Both pass the view and the flag to c0.f_2.u0.
     */
    public final void setApplyVisibility(boolean z) {
        int i = this.arity;
        DraveTorFragment draveTorFragment = this.fragment;
        switch (i) {
            case 1:
                KProperty[] propertyRefArr = DraveTorFragment.delegatedProperties;
                FrameLayout rootLayout = draveTorFragment.getBinding37().contentBinding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                c0.f_2.u0(rootLayout, z);
                return;
            default:
                KProperty[] propertyRefArr2 = DraveTorFragment.delegatedProperties;
                MaterialButton materialButton = draveTorFragment.getBinding37().actionButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnDraveTorApply");
                c0.f_2.u0(materialButton, z);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.arity;
        DraveTorFragment draveTorFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List)obj;
                // checkNotNullParameter throws, naming "it", if a null list is passed.
                Intrinsics.checkNotNullParameter(list, "it");
                draveTorFragment.adapter.submitList(list);
                return unit;
            case 1:
                setApplyVisibility(((Boolean)obj).booleanValue());
                return unit;
            case 2:
                setApplyVisibility(((Boolean)obj).booleanValue());
                return unit;
            case 3:
                int intValue = ((Number)obj).intValue();
                // Reads the list the adapter currently holds, not one passed in.
                List list2 = draveTorFragment.adapter.state.items;
                Intrinsics.checkNotNullExpressionValue(list2, "getItems(...)");
                // getOrNull gives null for an index outside the list, so such positions count as
                // non-title. For example, index 0 holding a TitleItem passes 0, while any other
                // item or an out-of-range index passes 16.
                return h5.x0_2.k((ItemMatcher) CollectionsKt.getOrNull(list2, intValue) instanceof TitleItem ? 0 : 16);
            case 4:
                DraveTorTitleItem$DraveTorActionType draveTorTitleItem$DraveTorActionType = (DraveTorTitleItem$DraveTorActionType)obj;
                Intrinsics.checkNotNullParameter(draveTorTitleItem$DraveTorActionType, "it");
                ContractorSettingsViewModel viewModel = draveTorFragment.getViewModel();
                // Forces a NullPointerException if the view model is null, before the action is
                // created.
                viewModel.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new ActionTypeSelectedAction(draveTorTitleItem$DraveTorActionType, viewModel, null));
                return unit;
            case 5:
                LocalDate localDate = (LocalDate)obj;
                Intrinsics.checkNotNullParameter(localDate, "it");
                ContractorSettingsViewModel viewModel2 = draveTorFragment.getViewModel();
                viewModel2.getClass();
                // The received date goes into the action together with the view model.
                CoroutineFlowUtils.collectFromSource(viewModel2, true, new SetDeliveryDateAction(viewModel2, localDate, null));
                return unit;
            default:
                // Any arity other than 0 to 5 takes this branch and expects a String.
                String str = (String)obj;
                Intrinsics.checkNotNullParameter(str, "it");
                ContractorSettingsViewModel viewModel3 = draveTorFragment.getViewModel();
                viewModel3.getClass();
                CoroutineFlowUtils.collectFromSource(viewModel3, true, new AddressLookupAction(viewModel3, str, null));
                return unit;
        }
    }
}
