/*
 * Reducers that put one stored CompanyInfo into the current state of one of eight screens, chosen
 * by the id. Each branch reads the state from field a of its context and calls that state type's
 * copy$default. It passes the company in the companyInfo position, nulls or defaults elsewhere,
 * and a mask whose only clear bit in the used range is the one for the company argument.
 */
package app.applications3;


import app.company.model.CompanyInfo;

import app.documents3.DocumentTypesState;

import home.HomeState;

import app.navigation.more.PageState;

import app.hilt2.OrdersState;

import statements.StatementsState;

import app.vacation.VacationsEffect;
import kotlin.jvm.internal.Intrinsics;

public final class CompanyInfoReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The company written by every branch. For id 0 it must be non-null, since
     * ApplicationsState.copy$default checks it with Intrinsics.checkNotNullParameter.
     */
    public final /* synthetic */ CompanyInfo $companyInfo;
    public final /* synthetic */ int $r8$classId;

    public CompanyInfoReducer(CompanyInfo companyInfo, int i) {
        super(1);
        this.$r8$classId = i;
        this.$companyInfo = companyInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                mk.a_2 simpleContext = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 6 (0b110) keeps items and loadingState; only companyInfo comes from the
                // argument.
                return ApplicationsState.copy$default((ApplicationsState) simpleContext.a, this.$companyInfo, null, null, 6);
            case 1:
                mk.a_2 simpleContext2 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                // 62 is 0b111110 over six arguments, leaving only bit 1, the position of the
                // company, clear.
                return DocumentTypesState.copy$default((DocumentTypesState) simpleContext2.a, this.$companyInfo, null, null, false, false, false, 62);
            case 2:
                mk.a_2 simpleContext3 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                // 11 is 0b1011: all four argument bits are set except 4, the third position, where
                // the company is passed.
                return HomeState.copy$default((HomeState) simpleContext3.a, null, null, this.$companyInfo, false, 11);
            case 3:
                mk.a_2 simpleContext4 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                // Same mask as id 2, but on tax.HomeState, a different class from the imported
                // home.HomeState.
                return tax.HomeState.copy$default((tax.HomeState) simpleContext4.a, null, null, this.$companyInfo, false, 11);
            case 4:
                mk.a_2 simpleContext5 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                return PageState.copy$default((PageState) simpleContext5.a, null, this.$companyInfo, null, 5);
            case 5:
                mk.a_2 simpleContext6 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext6, "$this$reduce");
                return OrdersState.copy$default((OrdersState) simpleContext6.a, this.$companyInfo, null, false, false, 14);
            case 6:
                mk.a_2 simpleContext7 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext7, "$this$reduce");
                // 254 sets bits 2 through 128 of eight arguments, so again only the first, the
                // company, is left clear.
                return StatementsState.copy$default((StatementsState) simpleContext7.a, this.$companyInfo, null, null, 0, false, null, null, null, 254);
            default:
                mk.a_2 simpleContext8 = (mk.a_2) obj;
                Intrinsics.checkNotNullParameter(simpleContext8, "$this$reduce");
                return VacationsEffect.copy$default((VacationsEffect) simpleContext8.a, this.$companyInfo, null, false, null, 14);
        }
    }
}
