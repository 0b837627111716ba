/*
 * Routes one value into an ApplicationsFragment, with kind choosing the action. Kind 0 binds
 * company info to the toolbar helper. Kind 1 submits a list to the adapter. Kind 2 sets the
 * loading, refresh and empty indicators from a LoadingState. Any other kind wraps an
 * ApplicationItem and the fragment's view model in an AddressLookupAction and hands it to
 * CoroutineFlowUtils.collectFromSource. Each branch rejects a null argument and returns Unit.
 */
package app.applications3;

import android.view.View;

import app.company.model.CompanyInfo;

import app.company.toolbar.TaggedHolder;

import app.function.UnaryFunction;

import app.support.AppUtilsKt;

import ui.items.ApplicationItem;

import java.util.List;

import reflect.ReflectedProperty;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.feature_applications_impl.presentation.list.ApplicationsFragment;

import kotlin.Unit;

import app.payment3.CoroutineFlowUtils;

public final class ApplicationsFragmentObserver extends Lambda implements UnaryFunction {

	public final ApplicationsFragment fragment;
	/**
	 * Fixed at construction. Any value other than 0, 1 or 2 takes the default branch, so the
	 * argument given to invoke must have the type that the chosen branch casts to.
	 */
	public final int kind;

	public ApplicationsFragmentObserver(ApplicationsFragment fragment,final int kind) {
		super(1);
		this.kind=kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object p) {
		boolean isTrue = true;
		ApplicationsFragment applicationsFragment = this.fragment;
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				CompanyInfo companyInfo = (CompanyInfo) p;

				AppUtilsKt.checkNotNullParameter(companyInfo, "it");
				TaggedHolder taggedHolder = applicationsFragment.companyToolbarHelper;
				if (taggedHolder != null) {
					taggedHolder.bindCompanyInfo(companyInfo);
					return unit;
				} else {
					AppUtilsKt.throwUninitialized("companyToolbarHelper");
					// Reached only if the helper above returns. Throwing null raises a
					// NullPointerException, so this branch never finishes normally while the
					// toolbar helper is unset.
					throw null;
				}
			case 1:
				List it2 = (List) p;
				AppUtilsKt.checkNotNullParameter(it2, "it");
				applicationsFragment.adapter.submitItems(it2);
				return unit;

			case 2:
				LoadingState loadingState = (LoadingState) p;

				AppUtilsKt.checkNotNullParameter(loadingState, "it");
				ReflectedProperty[] delegatedProperties = ApplicationsFragment.$$delegatedProperties;

				View loadingView = applicationsFragment.getBinding().layoutLoading.root;
				AppUtilsKt.requireNotNullNamed(loadingView, "getRoot(...)");
				if (!(loadingState == LoadingState.LOADING)) {
					isTrue = false;
				}
				// 0 and 8 are View.VISIBLE and View.GONE. For example, with EMPTY the loading view
				// is hidden, refreshing stops and the empty text is shown.
				loadingView.setVisibility(isTrue ? 0 : 8);
				applicationsFragment.getBinding().swipeRefresh.setRefreshing(loadingState == LoadingState.REFRESHING);
				View emptyView = applicationsFragment.getBinding().tvApplicationsEmpty;
				AppUtilsKt.requireNotNullNamed(emptyView, "tvApplicationsEmpty");
				emptyView.setVisibility(loadingState == LoadingState.EMPTY ? 0 : 8);
				return unit;

			default:
				ApplicationItem application = (ApplicationItem) p;

				AppUtilsKt.checkNotNullParameter(application, "it");
				BalancesViewModel balancesViewModel = applicationsFragment.getViewModel();
				balancesViewModel.getClass();
				CoroutineFlowUtils.collectFromSource(balancesViewModel, true, new AddressLookupAction(balancesViewModel, application, null));
				return unit;
		}
	}
}
