/*
 * A view model for one bid's verification. It holds the bid id, an API gateway, the last photo
 * Uri, and a state flow that starts with all three flags off. getNavigator returns that state
 * flow.
 */
package app.wallet.sheet;

import app.support.AppUtilsKt;

import android.net.Uri;

import app.company.model.ChannelViewModel;

import app.identity2.ApiGateway;

import app.settings.NavigatorHolder;

import kotlinx.coroutines.flow.StateFlow;

import statefactory.Lazies;

public final class VerificationViewModel extends ChannelViewModel implements NavigatorHolder {
    public final String bidId;
    public final ApiGateway handle;
    public Uri photoUri;
    public final StateFlow state;

    public VerificationViewModel(String bidId, ApiGateway gateway) {
        // bidId must be non-null; the gateway is stored without any check.
        AppUtilsKt.checkNotNullParameter(bidId, "bidId");
        this.bidId = bidId;
        this.handle = gateway;
        this.state = Lazies.createStateFlow(this, new VerificationState(false, false, false), null, 6);
    }

    @Override
    public final StateFlow getNavigator() {
        return this.state;
    }
}
