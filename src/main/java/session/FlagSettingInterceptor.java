/*
 * Records in the shared holder's flag whether the marker class id has been seen; intercept returns
 * null for every call and flush does nothing.
 */
package session;

import flags.FlagHolder;

import interception.InterceptResult;
import interception.Interceptor;

import names.ClassId;

import requests.Request;

import specialnames.ClassIds;

import app.support.AppUtilsKt;

public final class FlagSettingInterceptor implements Interceptor {
    public final FlagHolder state;

    public FlagSettingInterceptor(FlagHolder flagHolder) {
        this.state = flagHolder;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final InterceptResult intercept(ClassId classId, Request request) {
        if (AppUtilsKt.equalsNullable(classId, ClassIds.markerClassId)) {
            // Nothing here clears the flag, so later calls with other ids leave it true.
            this.state.flag = true;
        }
        return null;
    }
}
