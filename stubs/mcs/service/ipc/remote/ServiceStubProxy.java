// Stand-in for the push vendor service's binder proxy: sends the bundle in one one-way transaction.
package mcs.service.ipc.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStubProxy {
    private final IBinder binder;

    private ServiceStubProxy(IBinder binder) {
        this.binder = binder;
    }

    public static ServiceStubProxy asInterface(IBinder binder) {
        return new ServiceStubProxy(binder);
    }

    public void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeBundle(bundle);
            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
