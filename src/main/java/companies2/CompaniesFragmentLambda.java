/*
 * One Function1 type serves four fragment callbacks, chosen by caseIndex: 0 hands a new company
 * list to the adapter, 1 shows or hides the close icon in the toolbar, 2 maps a LoadingState onto
 * the loader, refresh indicator and empty text, and any other index handles a tapped company by
 * starting a selection coroutine on the view model. Each case casts the argument to the type it
 * expects and returns Unit.
 */
package companies2;

import app.support.a1_2;

import android.graphics.drawable.Drawable;
import android.view.View;

import companies3.CompanyItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.R;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_companies_impl.companies.presentation.CompaniesFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CompaniesFragmentLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final CompaniesFragment fragment;

    public CompaniesFragmentLambda(CompaniesFragment companiesFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = companiesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean showLoader = true;
        CompaniesFragment companiesFragment = this.fragment;
        switch (caseIndex) {
            case 0:
                List<? extends Object> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // The whole list goes to adapter.p; the Intrinsics check throws before that if it
                // is null.
                companiesFragment.adapter.p(list);
                return unit;
            case 1:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                kotlin.reflect.KProperty[] propertyRefArr = CompaniesFragment.propertyDelegates;
                // True puts the cross icon on the toolbar and tints it with the value a1_2.r
                // returns for fragment.U() and R.attr.colorOnBackground2; false removes the
                // navigation icon entirely.
                if (zBooleanValue) {
                    companiesFragment.getBinding().toolbar.setNavigationIcon(R.drawable.ic_stroke_cross);
                    Drawable navigationIcon = companiesFragment.getBinding().toolbar.getNavigationIcon();
                    // getNavigationIcon can return null, and then the tint step is skipped.
                    if (navigationIcon != null) {
                        navigationIcon.setTint(a1_2.r(companiesFragment.U(), R.attr.colorOnBackground2));
                    }
                } else {
                    companiesFragment.getBinding().toolbar.setNavigationIcon((Drawable) null);
                }
                return unit;
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                Intrinsics.checkNotNullParameter(loadingState, "it");
                kotlin.reflect.KProperty[] propertyRefArr2 = CompaniesFragment.propertyDelegates;
                View loaderView = companiesFragment.getBinding().layoutLoading.root;
                Intrinsics.checkNotNullExpressionValue(loaderView, "getRoot(...)");
                // Visibility values are View.VISIBLE (0) and View.GONE (8); for example REFRESHING
                // hides the loader, turns the swipe indicator on and hides the empty text, while
                // EMPTY shows only the empty text.
                if (loadingState != LoadingState.LOADING) {
                    showLoader = false;
                }
                loaderView.setVisibility(showLoader ? 0 : 8);
                companiesFragment.getBinding().refreshLayout.setRefreshing(loadingState == LoadingState.REFRESHING);
                View emptyView = companiesFragment.getBinding().tvEmpty;
                Intrinsics.checkNotNullExpressionValue(emptyView, "tvEmpty");
                emptyView.setVisibility(loadingState != LoadingState.EMPTY ? 8 : 0);
                return unit;
            default:
                // The tapped item and the view model are handed to a SelectCompanyContinuation,
                // which zd0.q_2.t receives together with true.
                CompanyItem companyItem = (CompanyItem) obj;
                Intrinsics.checkNotNullParameter(companyItem, "it");
                CompaniesViewModel viewModel = companiesFragment.getViewModel();
                viewModel.getClass();
                zd0.q_2.t(viewModel, true, new SelectCompanyContinuation(viewModel, companyItem, null));
                return unit;
        }
    }
}
