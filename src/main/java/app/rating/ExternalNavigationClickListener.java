/*
 * Handles a click for one of many screens. The screen is chosen by an integer kind that is fixed
 * at construction, together with the fragment that made the listener. One listener class serves
 * all these screens: each creator passes its kind and itself, and onClick casts the stored
 * fragment to the class that kind stands for before acting on it. Most branches call navigateUp on
 * a nav controller reached from the fragment. Branches 0 and 25 instead hand a coroutine lambda to
 * CoroutineFlowUtils.collectFromSource together with the screen's view model. Branch 10, and
 * branch 11 when its header value is null, go up on the controller of the main nav host container
 * view.
 */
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
import ru.selvotec.feature_terms_impl.terms.presentation.company.CallaVoFragment;
import ru.selvotec.feature_user_identification_impl.presentation.passportdetails.PassportDetailsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.status.IdentificationStatusFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.selvotec.feature_withdrawal_impl.presentation.withdrawal.WithdrawalFragment;
import navigation.support.NavControllers;
import ru.selvotec.R;
import ru.selvotec.feature_info_message.presentation.InfoMessageFragment;
import ru.selvotec.feature_news.presentation.details.NewsDetailsFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.schedule.DraveTorFragment;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import ru.selvotec.feature_profile_impl.fullname.FullNameEditingFragment;
import ru.selvotec.feature_profile_impl.tin.TinEditingFragment;
import ru.selvotec.feature_referrals.presentation.lines.ReferralsLinesFragment;
import ru.selvotec.feature_referrals.presentation.list.ReferralsFragment;
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.ReplenishmentFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard.BankCardRequisiteCreationFragment;
import ru.selvotec.feature_requisites_impl.presentation.requisites.RequisitesFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;
import ru.selvotec.feature_statements_impl.statementtemplates.presentation.list.ui.StatementTemplatesFragment;
import ru.selvotec.feature_taxes.presentation.details.TaxDetailsFragment;
import ru.selvotec.feature_taxes.presentation.list.TaxesFragment;
import search.SearchFragment;

/**
 * The kinds of NavigationClickListener whose screens are not in the build (2, the news list; 25,
 * the company terms; 27, identification status; 28, vacation rescheduling; 0, 1, 4, 6 to 16 and 20
 * to 24, the screens that are not in the landing; any other kind, withdrawal); out of the build.
 */
public final class ExternalNavigationClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must match the class of fragment, because every branch
     * casts fragment to one fixed class. For example, 7 goes with an EmailEditingFragment and 24
     * with a TaxesFragment.
     */
    public final int kind;
    /**
     * The screen that made the listener, held for the listener's whole life. Each branch reaches
     * that screen's nav controller, view model or views through this reference.
     */
    public final Fragment fragment;

    /**
     * Nothing is checked here: any int and any fragment, even null, are accepted. A kind that does
     * not match its fragment only shows up as a ClassCastException when the view is clicked.
     */
    public ExternalNavigationClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied into locals once, and every branch ends in return, so exactly one
        // handler runs per click. For example, kind 9 casts to TinEditingFragment and goes up on
        // its controller, while kind 3 has no case and falls to default.
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kinds 3, 5, 17, 18, 19 and 26 have no case of their own, so they reach default just as
        // any number below 0 or above 28 does.
        switch(kind) {
            case 0: {
               KProperty[] delegates = InfoMessageFragment.delegates;
               InfoMessageFragment fragm = (InfoMessageFragment)fragment;
               // A null fragment fails here, before any navigation or view model call.
               AppUtilsKt.checkNotNullParameter(fragm, "this$0");
               // The view model comes from the fragment's own getViewModel. It is passed to
               // collectFromSource with true as the second argument, the same pair of arguments
               // that branch 25 uses.
               InfoMessageViewModel viewModel = fragm.getViewModel();
               // This info message branch does not navigate. It starts DisableFlagCoroutine
               // through the view model instead.
               CoroutineFlowUtils.collectFromSource(viewModel, true, new DisableFlagCoroutine(2, null));
               return;
            }
            case 1: {
                KProperty[] propertyDelegates = NewsDetailsFragment.propertyDelegates;
                // The cast throws ClassCastException when a kind 1 listener was given any fragment
                // other than NewsDetailsFragment. The cast result is then held as BaseFragment,
                // which is all that findNavController needs.
                BaseFragment bf = (NewsDetailsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                // Branches 1 to 4, 7 to 9, 12, 13, 15 to 24 and 28 all go up on the fragment's own
                // nav controller.
                bf.findNavController().navigateUp();
                return;
            }
            case 2: {
                KProperty[] propertyDelegates_ = NewsFragment.propertyDelegates;
                BaseFragment bf = (NewsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 4: {
                KProperty[] delegatedProperties_ = DraveTorFragment.delegatedProperties;
                BaseFragment bf = (DraveTorFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 6: {
                KProperty[] viewBindingProperties = WorkTimeSheetVerificationFragment.viewBindingProperties;
                BaseFragment bf = (WorkTimeSheetVerificationFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                // This is the only branch that calls navigateTo instead of navigateUp.
                bf.findNavController().navigateTo();
                return;
            }
            case 7: {
                KProperty[] bindingProperties = EmailEditingFragment.bindingProperties;
                BaseFragment bf = (EmailEditingFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 8: {
                KProperty[] bindingProperties_ = FullNameEditingFragment.bindingProperties;
                BaseFragment bf = (FullNameEditingFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 9: {
                KProperty[] properties = TinEditingFragment.properties;
                BaseFragment bf = (TinEditingFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 10: {
                KProperty[] delegates_ = ReferralsLinesFragment.delegatedProperties;
                // The fragment is held only as a plain Fragment here, because the branch needs no
                // BaseFragment method: it works through the view returned by S() and then through
                // that view's controller.
                Fragment linesFragment = (ReferralsLinesFragment)fragment;
                AppUtilsKt.checkNotNullParameter(linesFragment, "this$0");
                // Goes up on the controller of the main nav host container, not on this fragment's
                // own controller. The container view must exist, or requireNotNull fails.
                View hostView = linesFragment.S().findViewById(R.id.fragment_main__nav_host_container);
                AppUtilsKt.requireNotNull(hostView);
                // NavControllers.findNavController takes a View, which is why the container has to
                // be looked up and null-checked before this call.
                NavControllers.findNavController(hostView).navigateUp();
                return;
            }
            case 11: {
                KProperty[] properties_ = ReferralsFragment.delegatedProperties;
                ReferralsFragment referralsFragment = (ReferralsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(referralsFragment, "this$0");
                // A non-null header value means going up on the fragment's own controller. A null
                // value falls back to the main host container, as in branch 10.
                if(((Integer)referralsFragment.headerLazy.getValue()) != null) {
                    referralsFragment.findNavController().navigateUp();
                    return;
                }

                // Same lookup as branch 10, reached only when the header value is null.
                View hostView = referralsFragment.S().findViewById(R.id.fragment_main__nav_host_container);
                // As in branch 10, a missing container view fails here.
                AppUtilsKt.requireNotNull(hostView);
                NavControllers.findNavController(hostView).navigateUp();
                return;
            }
            case 12: {
                KProperty[] properties = ReplenishmentFragment.delegatedProperties;
                BaseFragment bf = (ReplenishmentFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 13: {
                KProperty[] properties = RequisiteCreationFragment.delegatedProperties;
                BaseFragment bf = (RequisiteCreationFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 14: {
                KProperty[] properties = BankCardRequisiteCreationFragment.delegatedProperties;
                BankCardRequisiteCreationFragment fragm = (BankCardRequisiteCreationFragment)fragment;
                AppUtilsKt.checkNotNullParameter(fragm, "this$0");
                // Unlike the BaseFragment branches, the controller comes from the static
                // NavigationUtils.findNavController, which is passed the fragment itself.
                NavigationUtils.findNavController(fragm).navigateUp();
                return;
            }
            case 15: {
                KProperty[] properties = RequisitesFragment.delegatedProperties;
                BaseFragment bf = (RequisitesFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 16: {
                KProperty[] properties = SearchFragment.properties;
                BaseFragment bf = (SearchFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 20: {
                KProperty[] properties = CreateStatementFragment.delegatedProperties;
                BaseFragment bf = (CreateStatementFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 21: {
                KProperty[] properties = StatementDetailsFragment.delegatedProperties;
                BaseFragment bf = (StatementDetailsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 22: {
                KProperty[] properties = StatementTemplatesFragment.delegatedProperties;
                BaseFragment bf = (StatementTemplatesFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 23: {
                KProperty[] properties = TaxDetailsFragment.bindingProperties;
                BaseFragment bf = (TaxDetailsFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 24: {
                KProperty[] properties = TaxesFragment.delegatedProperties;
                BaseFragment bf = (TaxesFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
            case 25: {
                KProperty[] properties = CallaVoFragment.properties;
                CallaVoFragment termsFragment = (CallaVoFragment)fragment;
                AppUtilsKt.checkNotNullParameter(termsFragment, "this$0");
                // The view model is taken from the terms fragment and then used twice: as the
                // source for collectFromSource and as the first constructor argument of
                // ShowCallaVoLambda.
                AgreementSigningViewModel viewModel_ = termsFragment.getViewModel();
                // The company terms branch does not navigate. It runs ShowCallaVoLambda
                // through the view model.
                CoroutineFlowUtils.collectFromSource(viewModel_, true, new ShowCallaVoLambda(viewModel_, null));
                return;
            }
            case 27: {
                KProperty[] properties = IdentificationStatusFragment.bindingDelegates;
                // This screen is handled as a BaseViewModelFragment, whose getNavController takes
                // the place of the findNavController used by the BaseFragment branches.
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
                // For example, kind 30 with a WithdrawalFragment goes up on that fragment's
                // controller, while the same kind with a TaxesFragment throws at this cast before
                // anything navigates.
                BaseFragment bf = (WithdrawalFragment)fragment;
                AppUtilsKt.checkNotNullParameter(bf, "this$0");
                bf.findNavController().navigateUp();
                return;
            }
        }
    }
}
