/*
 * Adapts one handler per index into a two-argument function, so a flow collector can call it with
 * each emitted value and a Continuation. The constructor fixes the index and the receiver, and
 * records the owning class, method name and JVM signature that three static lookups choose for
 * that index. invoke then switches on the same index, casts the value and the receiver to the
 * types that index expects, and runs the matching code. Indexes 1, 3, 5, 7 and 14 forward state to
 * a ModelNode, 9 and 15 post a fragment result and leave the screen, and 16 defers to
 * FragmentLambda.
 */
package app.sideeffects;

import androidx.navigation.NavController;
import app.loader.BundleExt;
import app.payment3.CoroutineFlowUtils;
import app.navigation2.NavigationUtils;
import ui.dialogs.ExternalDismissClickListener;
import java.util.Collection;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.reflect.KProperty;
import ru.selvotec.R;
import ru.selvotec.core.presentation.dialog.menu.model.BottomMenuItem;
import ru.selvotec.feature_replenishment_impl.presentation.replenishmentsources.ReplenishmentSourcesFragment;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.AgentsFragment;
import android.content.Context;
import android.content.Intent;
import adapter.diff.ModelNode;
import app.referrals.filter.ReferralsInviteeFilterModel;
import app.referrals.lines.ReferralsLinesModel;
import app.referrals.list.ReferralsModel;
import app.orbit.result.ReferralsTermsState;
import app.sync3.NavigatedBack;
import requisite.form.MessageGiven;
import requisite.form.RequisiteCreated;
import requisites2.NavigatedToBankRequisiteCreation;
import requisites2.NavigatedToBottomMenu;
import requisites2.NavigatedToRequisiteCreation;
import search.ResultSelected;
import search.SearchFragment;
import search.SearchState;
import app.documents.state.NavigateBackEvent;
import app.documents.state.NavigatedToAttachmentsEvent;
import app.documents.state.NavigatedToDocumentRejectionEvent;
import app.documents.state.NavigatedToDocumentsEvent;
import app.documents.state.NavigatedToStatementRejectionEvent;
import app.documents.state.NavigatedToStatementsEvent;
import app.documents.state.StatementEvent;
import app.documents.state.UploadFileErrorEvent;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceKt;
import ru.selvotec.feature_splash.splash.presentation.SplashFragment;
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment;

/**
 * The indexes of SideEffectHandler whose screens are not in the build (9, the replenishment
 * sources; 1, 3, 5, 7 and 14 to 16, the screens that are not in the landing); out of the build.
 */
public final class ExternalSideEffectHandler extends AdaptedFunctionReference implements Function2 {
    /**
     * Fixed at construction and must agree with the receiver's type, because invoke casts the
     * receiver according to it and a mismatch throws ClassCastException.
     */
    public final int caseIndex;

    /**
     * obj is the bound receiver: a ModelNode for 1, 3, 5, 7 and 14, ReplenishmentSourcesFragment
     * for 9, SearchFragment for 15 and SplashFragment for 16.
     */
    public ExternalSideEffectHandler(int i, Object obj) {
        // Java requires super to come first, so the owner, name and signature are computed by
        // static helpers from i rather than from caseIndex. Arity 2 matches invoke's
        // value-plus-Continuation shape.
        super(2, obj, owner(i), name(i), signature(i), 4);
        this.caseIndex = i;
    }

    /**
     * Any index not listed, for example 0 or 2, reports AgentsFragment as owner, and name and
     * signature fall to their handleSideEffect defaults in step with it.
     */
    private static Class<?> owner(int i) {
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 14:
                return ModelNode.class;
            case 9:
                return ReplenishmentSourcesFragment.class;
            case 15:
                return SearchFragment.class;
            case 16:
                return SplashFragment.class;
            default:
                return AgentsFragment.class;
        }
    }

    /**
     * The same five indexes that owner maps to ModelNode name invoke, so owner and name always
     * agree.
     */
    private static String name(int i) {
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 14:
                return "invoke";
            default:
                return "handleSideEffect";
        }
    }

    /**
     * Descriptors take one object parameter and return V (void). For example, index 9 describes
     * handleSideEffect taking a ReplenishmentSourcesEffect.
     */
    private static String signature(int i) {
        switch (i) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 14:
                return "invoke(Ljava/lang/Object;)V";
            case 9:
                return "handleSideEffect(Lru/selvotec/feature_replenishment_impl/presentation/replenishmentsources/ReplenishmentSourcesEffect;)V";
            case 15:
                return "handleSideEffect(Lru/selvotec/feature_search/search/presentation/SearchEffect;)V";
            case 16:
                return "handleSideEffect(Lru/selvotec/feature_splash/splash/presentation/mvi/SplashEffect;)V";
            default:
                return "handleSideEffect(Lru/selvotec/feature_statements_impl/agents/presentation/mvi/AgentsSideEffect;)V";
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every completing branch returns this Unit, so callers never see a suspension marker.
        Unit unit = Unit.INSTANCE;
        // receiver is the obj given to the constructor, and each branch casts it to its own type.
        Object obj3 = this.receiver;
        switch (caseIndex) {
            // State-rendering indexes: obj is the collected state and is passed unchanged to the
            // ModelNode receiver. No effect handling happens here.
            case 1:
                ((ModelNode) obj3).invoke((ReferralsInviteeFilterModel) obj);
                return unit;
            case 3:
                ((ModelNode) obj3).invoke((ReferralsLinesModel) obj);
                return unit;
            case 5:
                ((ModelNode) obj3).invoke((ReferralsModel) obj);
                return unit;
            case 7:
                ((ModelNode) obj3).invoke((ReferralsTermsState) obj);
                return unit;
            case 9:
                // Only NavigatedBack effects may reach this index. The cast throws
                // ClassCastException for any other, so the instanceof check below always passes.
                replenishment.sources.NavigatedBack replenishmentSourcesEffect = (replenishment.sources.NavigatedBack) obj;
                Continuation continuation6 = (Continuation) obj2;
                ReplenishmentSourcesFragment replenishmentSourcesFragment = (ReplenishmentSourcesFragment) obj3;
                KProperty[] propertyRefArr5 = ReplenishmentSourcesFragment.delegatedProperties;
                // getClass() here only throws NullPointerException if the receiver is null.
                replenishmentSourcesFragment.getClass();
                if (replenishmentSourcesEffect instanceof replenishment.sources.NavigatedBack) {
                    // The screen is left first, and only then is requestKey read, so a missing key
                    // throws after navigation has already happened.
                    replenishmentSourcesFragment.navController().popBackStack();
                    String string2 = replenishmentSourcesFragment.requireArguments().getString("requestKey");
                    // This screen must be opened with a "requestKey" argument. Without it the
                    // effect throws IllegalArgumentException and no result is delivered.
                    if (string2 == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    // The chosen source travels in a Bundle under REPLENISHMENT_SOURCE_RESULT_KEY
                    // and reaches the listener registered for the requestKey value. For example, a
                    // requestKey of "pick" reaches the listener registered as "pick".
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("REPLENISHMENT_SOURCE_RESULT_KEY", replenishmentSourcesEffect.replenishmentSource)), replenishmentSourcesFragment, string2);
                }
                return unit;
            case 14:
                ((ModelNode) obj3).invoke((SearchState) obj);
                return unit;
            case 15:
                // As with index 9, the cast means only ResultSelected may arrive here.
                ResultSelected searchEffect = (ResultSelected) obj;
                Continuation continuation11 = (Continuation) obj2;
                SearchFragment searchFragment = (SearchFragment) obj3;
                KProperty[] kPropertyArr2 = SearchFragment.delegatedProperties;
                searchFragment.getClass();
                if (searchEffect instanceof ResultSelected) {
                    String query = searchFragment.getQuery();
                    // The request key is whatever getQuery() returns, not a fixed constant, so the
                    // caller must listen under that exact string to receive "resultKey".
                    BundleExt.setFragmentResult(BundleExt.toBundle(new Pair("resultKey", searchEffect.getResult())), searchFragment, query);
                    // Unlike index 9, the result is posted before the pop, so the fragment is
                    // still on the back stack when setFragmentResult runs.
                    searchFragment.findNavController().popBackStack();
                }
                return unit;
            case 16:
                // The splash effects are handled by FragmentLambda, the class that SplashFragment
                // builds for them.
                return new FragmentLambda(16, obj3).invoke(obj, obj2);
            // Any other index, including 0 and 2, returns Unit without calling the receiver.
            default:
                return unit;
        }
    }
}
