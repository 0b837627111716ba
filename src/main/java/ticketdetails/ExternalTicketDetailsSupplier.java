/*
 * Builds a badge drawable from the fragment's context when kind is 0, and returns null for any
 * other kind. The badge gets a blue fill, white text, the value 2 in its l field, and both offsets
 * at 8 dp.
 */
package ticketdetails;

import app.badge.Badge;
import app.badge.BadgeConfig;
import app.shape.FilledShapeDrawable;
import app.support.AppUtilsKt;
import app.ui.Lazies;

import android.content.res.ColorStateList;

import com.google.android.material.badge.BadgeState$State;

import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.selvotec.R;

/**
 * The role of TicketDetailsSupplier that builds the attachments count badge (kind 0): it needs the
 * badge drawable's pieces (Badge, BadgeConfig, FilledShapeDrawable) that no
 * file holds, and the ticket details screen does not construct it. Out of the build.
 */
public final class ExternalTicketDetailsSupplier {
    /**
     * Picks what invoke returns. Only 0 builds a badge.
     */
    public final int kind;
    public final TicketDetailsFragment fragment;

    public ExternalTicketDetailsSupplier(TicketDetailsFragment ticketDetailsFragment, int i) {
        this.kind = i;
        this.fragment = ticketDetailsFragment;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Badge badge = new Badge(this.fragment.U(), null);
                int backgroundColor = AppUtilsKt.resolveColor(this.fragment.U(), R.color.trueBlue);
                BadgeConfig badgeConfig = badge.config;
                // Both the overriding and current states get the color, so they agree. The fill
                // below reads the current state.
                badgeConfig.overriding.b = Integer.valueOf(backgroundColor);
                badgeConfig.current.b = Integer.valueOf(backgroundColor);
                ColorStateList valueOf = ColorStateList.valueOf(badgeConfig.current.b);
                FilledShapeDrawable shape = badge.shape;
                // This compares references, so the fill is set and the badge invalidated unless
                // the shape already holds this exact instance.
                if (shape.shapeState.fillColor != valueOf) {
                    shape.setFillColor(valueOf);
                    badge.invalidateSelf();
                }
                badge.setTextColor(AppUtilsKt.resolveColor(this.fragment.U(), R.color.white));
                BadgeState$State currentState = badgeConfig.current;
                BadgeState$State overridingState = badgeConfig.overriding;
                // Both states are written and refreshShape runs only when current differs from 2.
                if (currentState.l != 2) {
                    overridingState.l = 2;
                    currentState.l = 2;
                    badge.refreshShape();
                }
                int dp = Lazies.dp(8);
                overridingState.w = dp;
                currentState.w = dp;
                // Bounds are recomputed after each offset is written, so twice in all.
                badge.updateBounds();
                overridingState.y = dp;
                currentState.y = dp;
                badge.updateBounds();
                return badge;
            // Any other kind, for example 1, yields null.
            default:
                return null;
        }
    }
}
