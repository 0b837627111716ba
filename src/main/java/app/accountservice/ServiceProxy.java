package app.accountservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;

import wrapper.ObjectWrapper;
import wrapper.ObjectWrapperStub;

public final class ServiceProxy extends BaseProxy implements ServiceApi {
   public ServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }

   @Override
   public final ObjectWrapper getCallback() throws RemoteException {
      // Code 1 must match ServiceStub.onTransact. The reply is recycled after reading, so it must
      // not be touched afterwards.
      Parcel reply = this.transact(this.obtainData(), 1);
      ObjectWrapper wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }

   @Override
   public final int getVersion() throws RemoteException {
      // Code 2 returns the version as a single int.
      Parcel reply = this.transact(this.obtainData(), 2);
      int version = reply.readInt();
      reply.recycle();
      return version;
   }
}
