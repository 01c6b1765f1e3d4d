/*
 * Reads a device advertising identifier over Binder. asInterface wraps a service binder: it
 * prefers an implementation in the same process and otherwise returns a Proxy. The Proxy's getOAID
 * sends transaction code 1 and reads one string from the reply. The same descriptor string serves
 * as both the local lookup key and the interface token written into each request.
 */
package com.android.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {

    String getOAID() throws RemoteException;

    public static abstract class Stub extends Binder implements OaidInterface {
        /**
         * Converts an {@link IBinder} to an {@link OaidInterface}
         * interface.
         *
         * @param obj binder
         * @return {@link OaidInterface} interface
         */
        public static OaidInterface asInterface(IBinder obj) {
            // A null binder yields null instead of a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            // An implementation registered in this process under the descriptor is returned
            // directly, so no transaction is made.
            IInterface iIn = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (((iIn != null) && (iIn instanceof OaidInterface))) {
                return ((OaidInterface) iIn);
            }
            return new Proxy(obj);
        }
        public static OaidInterface getDefault() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements OaidInterface {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getOAID() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    // Flags 0 make a blocking two-way call, and code 1 selects the identifier
                    // request on the remote side.
                    boolean _status = remote.transact(1, _data, _reply, 0);
                    // A false status means the remote did not handle the code; the call then goes
                    // to the default implementation when one is set.
                    if (!_status && OaidInterface.Stub.getDefault() != null) {
                        return OaidInterface.Stub.getDefault().getOAID();
                    }
                    // Rethrows any exception the service wrote into the reply before the string is
                    // read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels come from the pool and go back to it on every path, including
                    // thrown exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static OaidInterface sDefaultImpl;
        }
    }
}
