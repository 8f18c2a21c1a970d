/*
 * Client side of a Binder interface that asks a remote service for a device identifier, given
 * three strings. The interface itself declares no calls. asInterface returns either a local
 * implementation or an IOpenIdServiceProxy, and only the proxy offers getDeviceIdentifier.
 */
package com.xiaomi.onetrack.util.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ijiami_1011.s.s.s_2;

public interface IOpenIdService extends IInterface {
    public abstract static class IOpenIdServiceStub extends Binder implements IOpenIdService {
        public IOpenIdServiceStub() {
        }

        public static IOpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(s_2.d(new byte[]{}, ""));
                // A null binder gives null above. A binder with no matching local interface is
                // wrapped in a new proxy on each call.
                return (IOpenIdService)(iin != null && iin instanceof IOpenIdService ? (IOpenIdService)iin : new IOpenIdServiceProxy(obj));
            }
        }

        public static class IOpenIdServiceProxy implements IOpenIdService {
            public IBinder remote;

            public IOpenIdServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getDeviceIdentifier(String packageName, String callerPackage, String signature) {
                String result = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    data.writeString(packageName);
                    data.writeString(callerPackage);
                    data.writeString(signature);
                    // Uses code 1 with package name, caller package and signature in that order,
                    // so the service must read them in the same order.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    result = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                    // The early null return still runs the finally block, so both parcels are
                    // recycled on success and failure alike.
                    return null;
                } finally {
                    data.recycle();
                    reply.recycle();
                }

                return result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
