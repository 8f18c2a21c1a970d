/*
 * Client side of a Binder interface that asks a remote service for a device identifier.
 * asInterface wraps an IBinder. getDeviceIdentifier is declared on the proxy rather than on the
 * interface; it sends three strings in one transaction and reads back a single string.
 */
package com.xiaomi.onetrack.util.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ijiami_1011.s.s.s_2;

public interface IIdentifierQuery extends IInterface {
    public abstract static class IIdentifierQueryStub extends Binder implements IIdentifierQuery {
        public IIdentifierQueryStub() {
        }

        public static IIdentifierQuery asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(s_2.d(new byte[]{}, ""));
                // A local object implementing the interface is used directly; any other binder,
                // including a remote one, is wrapped in a new proxy.
                return (IIdentifierQuery)(iin != null && iin instanceof IIdentifierQuery ? (IIdentifierQuery)iin : new IIdentifierQueryStub.IIdentifierQueryProxy(obj));
            }
        }

        public static class IIdentifierQueryProxy implements IIdentifierQuery {
            public IBinder remote;

            public IIdentifierQueryProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceIdentifier(String packageName, String callerPackage, String signature) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result = null;

                try {
                    _data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    _data.writeString(packageName);
                    _data.writeString(callerPackage);
                    _data.writeString(signature);
                    // Uses transaction code 1 with the three strings in the order written, so the
                    // service must read them in the same order.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    _data.recycle();
                    _reply.recycle();
                }

                // The result is null when the remote call or readException fails, and both parcels
                // are recycled in every case.
                return _result;
            }
        }
    }
}
