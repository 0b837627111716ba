package auth2;

import android.app.Activity;

import bg.e_2;

import dg.c_2;

import app.function.a_2;

public final class ValidateContinuation extends c_2 {
    public Activity activity;
    public int label;
    public final PlayAppUpdateManager owner;
    public a_2 onFailure;
    public a_2 onSuccess;
    public PlayAppUpdateManager owner2;
    public boolean pending;
    public Object result;

    public ValidateContinuation(PlayAppUpdateManager owner, e_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks this startUpdate call as a resumption that uses the label and fields
        // saved in this frame.
        return this.owner.startUpdate(null, false, null, null, this);
    }
}
