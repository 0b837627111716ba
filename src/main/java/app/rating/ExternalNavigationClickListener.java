package app.rating;

import android.view.View;
import androidx.fragment.app.Fragment;
import app.company.model.BaseFragment;
import app.payment3.CoroutineFlowUtils;
import app.navigation2.NavigationUtils;
import app.support.AppUtilsKt;
import callavo.AgreementSigningViewModel;
import callavo.ShowCallaVoLambda;
import kotlin.reflect.KProperty;
import ru.selvotec.core.fragment.BaseViewModelFragment;
import ru.selvotec.feature_news.presentation.list.NewsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.user.UserOrdersFragment;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;

/**
 * The kinds of NavigationClickListener whose screens are not in the build yet (2, the news list; 5,
 * the user orders, whose screen no file holds yet; 25,
 * the company terms; 26, passport details; 27, identification status; 28, vacation rescheduling;
 * any other kind, withdrawal), moved here unchanged; out of the build until those screens come in,
 * then back into NavigationClickListener.
 */
public final class ExternalNavigationClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public ExternalNavigationClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch(kind) {
            case 2: {
                KProperty[] propertyDelegates_ = NewsFragment.propertyDelegates;
                BaseFragment bf = (NewsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 5: {
                KProperty[] delegatedProperties__ = UserOrdersFragment.delegatedProperties;
                UserOrdersFragment fragm = (UserOrdersFragment)fragment;
                AppUtilsKt.checkNotNullParameter(fragm, "this$0");
                // Branches 5 and 14 get the controller through NavigationUtils instead of
                // BaseFragment.findNavController.
                NavigationUtils.findNavController(fragm).navigateUp();
                return;
            }
            case 25: {
                KProperty[] properties = CallaVoFragment.properties;
                CallaVoFragment termsFragment = (CallaVoFragment)fragment;
                AppUtilsKt.checkNotNullParameter(termsFragment, "this$0");
                AgreementSigningViewModel viewModel_ = termsFragment.getViewModel();
                // The company terms branch does not navigate. It runs ShowCallaVoLambda
                // through the view model.
                CoroutineFlowUtils.collectFromSource(viewModel_, true, new ShowCallaVoLambda(viewModel_, null));
                return;
            }
            case 26: {
                KProperty[] properties = PassportDetailsFragment.propertyDelegates;
                BaseViewModelFragment vmFragment = (PassportDetailsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(vmFragment, "this$0");
                // Branches 26 and 27 use the view model fragment's getNavController rather than
                // findNavController.
                vmFragment.getNavController().navigateUp();
                return;
            }
            case 27: {
                KProperty[] properties = IdentificationStatusFragment.bindingDelegates;
                BaseViewModelFragment vmFragment = (IdentificationStatusFragment)fragment;
                AppUtilsKt.checkNotNullParameter(vmFragment, "this$0");
                vmFragment.getNavController().navigateUp();
                return;
            }
            case 28: {
                KProperty[] properties = VacationReschedulingFragment.viewBindingProperties;
                BaseFragment bf = (VacationReschedulingFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            // Any kind outside 0 to 28 is treated as WithdrawalFragment, so a mismatched fragment
            // throws ClassCastException here.
            default: {
                KProperty[] properties = WithdrawalFragment.propertyDelegates;
                BaseFragment bf = (WithdrawalFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
        }
    }
}
