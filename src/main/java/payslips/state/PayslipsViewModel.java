package payslips.state;

import statefactory.Lazies;

import app.settings.NavigatorHolder;

import app.company.model.ChannelViewModel;

import app.documents.signing.ProfileOwner;

import org.orbitmvi.orbit.Container;

import app.payment3.CoroutineFlowUtils;

import calvalin.CalvaLin;

public final class PayslipsViewModel extends ChannelViewModel implements NavigatorHolder {
    public final ProfileOwner repository;
    public final Container navigator;

    public PayslipsViewModel(ProfileOwner repository) {
        this.repository = repository;
        // Initial state: no payslips, page null, lastPage 0, all flags false; the refresh
        // coroutine goes to the container here.
        navigator = Lazies.createStateFlow(this, new PayslipsState(null, null, false, null, 0, false, false, false, false), new PayslipsRefreshCoroutine(this, null), 2);
    }

    @Override
    public final Container getNavigator() {
        return navigator;
    }

    /** Swipe to refresh: the list loads again from its first page. */
    public final void loadPayslips() {
        CoroutineFlowUtils.launch(this, true, new PayslipsLoadIntent(this, true, null));
    }

    /** A tap on a payslip's row selects it; the screen then has it saved. */
    public final void onPayslipClick(CalvaLin payslip) {
        PayslipsIntents.select(this, payslip.id);
    }

    /** Fetches the selected payslip's file for the screen to save. */
    public final void downloadOrView() {
        PayslipsIntents.download(this);
    }
}
