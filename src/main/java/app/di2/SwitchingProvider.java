/*
 * Serves many bindings from one class: the int id fixed at construction picks which object get()
 * builds. Most cases pass this provider into the factory they create, and that factory later reads
 * the app component, the activity scope module or the feature component through it. Case 18 reads
 * the activity directly instead. Every get() call builds a new object, and nothing is cached here,
 * so sharing one instance is up to whoever wraps this provider.
 */
package app.di2;

import app.permission.Navigator;
import app.inject.Provider2;

public final class SwitchingProvider implements Provider2 {

    public final AppComponent component;
    /**
     * Read only by case 18 in this class, through its activity field.
     */
    public final ActivityScopeModule activityModule;
    public final FeatureComponent2 featureModule;
    // The document and requisite screens' builders read the two components under these names.
    public final AppComponent appComponent;
    public final FeatureComponent2 featureComponent;
    /**
     * Valid ids run from 0 to 54. Any other id is accepted here and only fails when get() runs.
     */
    public final int id;

    /**
     * component and appComponent hold the same object, as do featureModule and featureComponent;
     * both names are kept so builders that read either name see the same components.
     */
    public SwitchingProvider(AppComponent appComponent, ActivityScopeModule activityScopeModule, FeatureComponent2 featureComponent2, int id) {
        this.component = appComponent;
        this.activityModule = activityScopeModule;
        this.featureModule = featureComponent2;
        this.appComponent = appComponent;
        this.featureComponent = featureComponent2;
        this.id = id;
    }

    @Override
    public Object get() {
        // Adding a binding means adding a case here with the next id; the default branch turns any
        // id without a case into an AssertionError.
        switch (this.id) {
            case 0:
                return new ComponentFactory0(this);
            // Cases 1, 15, 43, 48, 49 and 54 take no arguments and do not hold this provider.
            case 1:
                return new ComponentFactory1();
            case 2:
                return new RateManagerAssistedFactory(this);
            case 3:
                return new di.AgreementSigningViewAssistedFactory(this);
            case 4:
                return new ComponentFactory4(this);
            case 5:
                return new ComponentFactory5(this);
            case 6:
                return new ComponentFactory6(this);
            case 7:
                return new ComponentFactory7(this);
            case 8:
                return new ComponentFactory8(this);
            case 9:
                return new ComponentFactory9(this);
            case 10:
                return new ComponentFactory10(this);
            case 11:
                return new ComponentFactory11(this);
            case 12:
                return new CompetitionAssistedFactory(this);
            case 13:
                return new ComponentHolderI(this);
            case 14:
                return new CompetitionRegistrationViewModelFactory(this);
            case 15:
                return new components.CompetitionTicketsViewModelFactory();
            case 16:
                return new AppComponentHolder(this);
            case 17:
                return new ComponentRefM(this);
            case 18:
                // The activity is read at call time, so a null activityModule gives a
                // NullPointerException only when id 18 is requested.
                return new Navigator(this.activityModule.activity);
            case 19:
                return new ComponentRefN(this);
            case 20:
                return new ComponentRefP(this);
            case 21:
                return new ComponentRefQ(this);
            case 22:
                return new ComponentRefR(this);
            case 23:
                return new ComponentRefS(this);
            case 24:
                return new di.SimpleSignViewModelFactory(this);
            case 25:
                return new ComponentRefU(this);
            case 26:
                return new components.NewsDetailsViewModelFactory(this);
            case 27:
                return new di.OrdersLocationSelectionFactory(this);
            case 28:
                return new di.OrdersFragment2Factory(this);
            case 29:
                return new di.WorkTimeSheetVerificationFactory(this);
            case 30:
                return new ComponentFactory30(this);
            case 31:
                return new di.ReferralsFactory(this);
            case 32:
                return new replenishment.ReplenishmentPresenter(this);
            case 33:
                return new di.ReplenishmentSourcesViewModelFactory(this);
            case 34:
                return new di.RequisiteCreationFactory(this);
            case 35:
                return new di.StatementAttachmentsFactory(this);
            case 36:
                return new di.StatementRejectionFactory(this);
            case 37:
                return new di.CreateStatementFactory(this);
            case 38:
                return new di.StatementDetailsFactory(this);
            case 39:
                return new ComponentRefN0(this);
            case 40:
                return new di.TaxDetailsComponentFactory(this);
            case 41:
                return new ServiceComponentHolder(this);
            case 42:
                return new TicketDetailsAssistedFactory(this);
            case 43:
                return new components.FenveTraViewModelFactory();
            case 44:
                return new di.CallaVoViewModelFactory(this);
            case 45:
                return new di.IdCardViewModelFactory(this);
            case 46:
                return new di.PassportViewModelFactory(this);
            case 47:
                return new di.PassportDetailsFactory(this);
            case 48:
                return new di.PhotoViewModelFactory();
            case 49:
                return new di.PhotoApproveViewModelFactory();
            case 50:
                return new di.SelfieViewModelFactory(this);
            case 51:
                return new di.IdentificationStatusFactory(this);
            case 52:
                return new di.VacationReschedulingViewModelFactory(this);
            case 53:
                return new WithdrawalViewModelFactory(this);
            case 54:
                return new ComponentRef1();
            default:
                // The AssertionError carries the bad id as its message, for example 55 when one id
                // past the last case is used.
                throw new AssertionError(this.id);
        }
    }
}
