package app.accountservice;

import android.os.Parcel;

import availability.ServiceData;

import binder.BaseStub;

import parcels.ParcelHelper;

import wrapper.ObjectWrapper;

public abstract class ServiceStub extends BaseStub implements ServiceApi {


    public static final int BASE_TRANSACTION;

    static {
        BASE_TRANSACTION = 0;
    }

    public ServiceStub(String descriptor, int code) {
        super(descriptor, code);
    }

    // 1 returns the callback wrapper, 2 returns the version
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // this must also be a ServiceData, or the cast throws ClassCastException. The data
            // parcel is never read.
            ObjectWrapper wrapper = ((ServiceData)this).getCallback();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
        } else if (code != 2) {
            // Any code other than 1 or 2 returns false and writes nothing to the reply.
            return false;
        } else {
            ServiceData service = (ServiceData)this;
            reply.writeNoException();
            reply.writeInt(service.version);
            return true;
        }
    }
}
