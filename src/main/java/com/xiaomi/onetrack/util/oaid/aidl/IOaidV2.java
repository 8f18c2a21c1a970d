/*
 * Client proxy for a remote OAID service that also reports whether OAID is supported. Each call
 * writes the interface token, performs a blocking transact on the stored binder and reads one
 * value, turning any failure into null or false.
 */
package com.xiaomi.onetrack.util.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ijiami_1011.s.s.s_2;

public interface IOaidV2 extends IInterface {
    String getOaid();

    boolean isSupported();

    public static final class IOaidV2Proxy implements IOaidV2 {
        private IBinder remote;

        public IOaidV2Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String oaid;
            try {
                data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                // Uses code 1. A failed call, or a remote exception rethrown by readException,
                // yields null after both parcels are recycled.
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                oaid = reply.readString();
            } catch (Throwable e) {
                e.printStackTrace();
                oaid = null;
                return oaid;
            } finally {
                data.recycle();
                reply.recycle();
            }

            return oaid;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        @Override
        public boolean isSupported() {
            // Starts true and is cleared by a zero reply or by any Throwable during the call, such
            // as a remote binder that has died.
            boolean supported = true;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
                int flag = 0;
                data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                this.remote.transact(1, data, reply, 0);
                reply.readException();
                flag = reply.readInt();
                // Only a nonzero reply counts as supported.
                if (flag == 0) {
                    supported = false;
                }
            } catch (Throwable e) {
                supported = false;
            } finally {
                data.recycle();
                reply.recycle();
            }

            return supported;
        }
    }
}
