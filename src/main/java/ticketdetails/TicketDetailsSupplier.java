package ticketdetails;

import app.badge.Badge;
import app.badge.BadgeConfig;
import kotlin.Unit;
import app.company.model.LazyProvider;
import app.di2.FeatureComponent2;
import app.di2.TicketDetailsAssistedFactory;
import app.function.NullaryFunction;
import app.payment3.CoroutineFlowUtils;
import kotlin.reflect.KProperty;
import app.runtime.Lambda;
import app.shape.FilledShapeDrawable;
import app.support.AppUtilsKt;
import app.ticket.details.RefreshAction;
import app.ticket.details.TicketDetailsViewModel;
import app.ui.Lazies;

import android.content.Intent;
import android.content.res.ColorStateList;

import com.google.android.material.badge.BadgeState$State;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;

/**
 * kind selects the result: 0 builds a Badge, 1 opens the file picker, 2 refreshes, 3 creates the
 * view model, any other value wraps a kind-3 supplier in a LazyProvider.
 */
public final class TicketDetailsSupplier extends Lambda implements NullaryFunction {
    public final int kind;
    public final TicketDetailsFragment fragment;

    public TicketDetailsSupplier(TicketDetailsFragment ticketDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = ticketDetailsFragment;
    }

    /**
     * Kind 1 opens the picker; every other kind refreshes, but invoke calls this only for kinds 1
     * and 2.
     */
    public final void perform() {
        switch (this.kind) {
            case 1:
                TicketDetailsFragment ticketDetailsFragment = this.fragment;
                KProperty[] propertyRefArr = TicketDetailsFragment.delegatedProperties;
                ticketDetailsFragment.getClass();
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                this.fragment.attachmentPicker.a(intent);
                return;
            default:
                TicketDetailsViewModel viewModel = this.fragment.getViewModel();
                CoroutineFlowUtils.collectFromSource(viewModel, true, new RefreshAction(viewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Badge badge = new Badge(this.fragment.U(), null);
                int backgroundColor = AppUtilsKt.resolveColor(this.fragment.U(), R.color.trueBlue);
                BadgeConfig badgeConfig = badge.config;
                // The colour goes into both the overriding and current state so they agree; the
                // fill is replaced only when it differs, which avoids a redundant invalidate.
                badgeConfig.overriding.b = Integer.valueOf(backgroundColor);
                badgeConfig.current.b = Integer.valueOf(backgroundColor);
                ColorStateList valueOf = ColorStateList.valueOf(badgeConfig.current.b);
                FilledShapeDrawable shape = badge.shape;
                if (shape.shapeState.fillColor != valueOf) {
                    shape.setFillColor(valueOf);
                    badge.invalidateSelf();
                }
                badge.setTextColor(AppUtilsKt.resolveColor(this.fragment.U(), R.color.white));
                BadgeState$State currentState = badgeConfig.current;
                BadgeState$State overridingState = badgeConfig.overriding;
                // Both states get the same value, and the shape is refreshed only on a change.
                if (currentState.l != 2) {
                    overridingState.l = 2;
                    currentState.l = 2;
                    badge.refreshShape();
                }
                // The same 8 dp value is written to both fields of both states, with bounds
                // recomputed after each pair.
                int dp = Lazies.dp(8);
                overridingState.w = dp;
                currentState.w = dp;
                badge.updateBounds();
                overridingState.y = dp;
                currentState.y = dp;
                badge.updateBounds();
                return badge;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                TicketDetailsAssistedFactory injectedService = this.fragment.viewModelFactory;
                // An unset factory always ends in a throw, whether or not throwUninitialized
                // throws first.
                if (injectedService == null) {
                    AppUtilsKt.throwUninitialized("assistedFactory");
                    throw null;
                }
                // TICKET_ARG_KEY must hold a TicketModel; a missing value raises
                // IllegalArgumentException.
                TicketModel ticketModel = (TicketModel) this.fragment.T().getParcelable("TICKET_ARG_KEY");
                if (ticketModel != null) {
                    return new TicketDetailsViewModel(ticketModel, FeatureComponent2.createCacheService(injectedService.component.featureModule));
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            default:
                return new LazyProvider(new TicketDetailsSupplier(this.fragment, 3));
        }
    }
}
