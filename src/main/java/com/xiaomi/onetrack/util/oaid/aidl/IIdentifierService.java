/*
 * Binder contract for an identifier service with five calls: OAID, VAID, a supported flag, and
 * UDID and AAID lookups keyed by package name. On the service side, the stub's onTransact maps
 * transaction codes 1 to 5 onto those methods. On the client side, the proxy sends the same codes,
 * so the numbering in both places must stay in step. Every proxy call writes the interface token
 * first, performs a blocking transact, calls readException, then reads one value. Failures are
 * swallowed and come back as null or false.
 */
package com.xiaomi.onetrack.util.oaid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ijiami_1011.s.s.s_2;

public interface IIdentifierService extends IInterface {
    String getOaid();

    String getVaid();

    boolean isSupported();

    String getUdid(String packageName);

    String getAaid(String packageName);

    public abstract static class IIdentifierServiceStub extends Binder implements IIdentifierService {
        public IIdentifierServiceStub() {
        }

        public static IIdentifierService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(s_2.d(new byte[]{}, ""));
                // Prefers a local implementation registered under the descriptor; otherwise every
                // call goes through a proxy over the given binder.
                return (IIdentifierService)(iInterface != null && iInterface instanceof IIdentifierService ? (IIdentifierService)iInterface : new IIdentifierServiceStub.IIdentifierServiceProxy(obj));
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = s_2.d(new byte[]{}, "");
            switch(code) {
                case 1:
                    // Each case checks the caller's interface token before running. A mismatched
                    // token makes enforceInterface throw instead of calling the method.
                    data.enforceInterface(descriptor);
                    String _res = this.getOaid();
                    reply.writeNoException();
                    reply.writeString(_res);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String _res2 = this.getVaid();
                    reply.writeNoException();
                    reply.writeString(_res2);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    boolean _res5 = this.isSupported();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false, which matches the
                    // proxy's readInt() != 0.
                    reply.writeInt(_res5 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // Code 4 is AAID and code 5 is UDID, the reverse of the interface's
                    // declaration order. The proxy uses the same numbers.
                    String _res4 = this.getAaid(data.readString());
                    reply.writeNoException();
                    reply.writeString(_res4);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    String _res3 = this.getUdid(data.readString());
                    reply.writeNoException();
                    reply.writeString(_res3);
                    return true;
                // This value is IBinder.INTERFACE_TRANSACTION, the query Binder uses to ask for a
                // descriptor. The reply carries the descriptor without an interface check.
                case 1598968902:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class IIdentifierServiceProxy implements IIdentifierService {
            private IBinder remote;

            public IIdentifierServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return null;
            }

            @Override
            public String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String oaid = null;

                try {
                    // The token must match the descriptor the service checks in enforceInterface,
                    // or the call fails on the service side.
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows an exception the service reported. It is caught
                    // below, so the caller only sees a null OAID.
                    reply.readException();
                    oaid = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return oaid;
            }

            @Override
            public String getVaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String vaid = null;

                try {
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    vaid = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return vaid;
            }

            @Override
            public boolean isSupported() {
                boolean flag = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as supported.
                    flag = reply.readInt() != 0;
                    result = flag;
                    return result;
                } catch (Throwable e) {
                    // On any Throwable the result is false, because flag still holds false unless
                    // the read completed.
                    result = flag;
                } finally {
                    // The finally block runs even after the early return in the try, so both
                    // parcels are recycled on every path.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public String getAaid(String pkgName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String aaid = null;

                try {
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    // The package name is written after the token, and the stub reads it with a
                    // single readString for code 4.
                    data.writeString(pkgName);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    aaid = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return aaid;
            }

            @Override
            public String getUdid(String packageName) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String udid = null;

                try {
                    data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                    // Same layout as getAaid but with code 5, which the stub routes to getUdid. A
                    // failure returns null.
                    data.writeString(packageName);
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    udid = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return udid;
            }
        }
    }
}
