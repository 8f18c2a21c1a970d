/*
 * Client proxy for a remote service that returns an OAID string through a single Binder call.
 */
package com.xiaomi.onetrack.util.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ijiami_1011.s.s.s_2;

public interface IOaid extends IInterface {
    String getOaid();

    public static final class IOaidProxy implements IOaid {
        /**
         * Binder for the remote service. Every call goes through it, and asBinder returns it
         * unchanged.
         */
        private IBinder remote;

        public IOaidProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public String getOaid() {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String oaid;
            try {
                data.writeInterfaceToken(s_2.d(new byte[]{}, ""));
                // Uses transaction code 3. Any Throwable, including one rethrown by readException,
                // yields null, and the finally block recycles both parcels before either return.
                this.remote.transact(3, data, reply, 0);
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
    }
}
