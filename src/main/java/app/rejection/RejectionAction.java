/*
 * KeyboardEvent pairing a BaseFragment with an int index, both stored as given without checks.
 */
package app.rejection;

import app.company.model.BaseFragment;

import app.keyboard.KeyboardEvent;

public final class RejectionAction implements KeyboardEvent {

    public final int index;
    public final BaseFragment reason;

    public RejectionAction(BaseFragment reason, int index) {

        this.reason = reason;
        this.index = index;
    }
}
