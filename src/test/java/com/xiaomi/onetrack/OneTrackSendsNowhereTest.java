package com.xiaomi.onetrack;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import com.xiaomi.onetrack.cache.AesCipher;
import com.xiaomi.onetrack.net.HttpUtil;
import com.xiaomi.onetrack.store.records.RecordBatch;
import com.xiaomi.onetrack.util.oaid.aidl.IOaidV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Collections;

/**
 * The OneTrack HTTP code runs, but its request text (methods, headers, addresses) is hidden and
 * stays undecoded, so even a request aimed at a server on this machine is never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTrackSendsNowhereTest {

    @Test
    public void requestsNeverLeaveTheSdk() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/track";
            assertNull(HttpUtil.get(url));
            assertNull(HttpUtil.post(url, Collections.singletonMap("event", "open")));
            server.setSoTimeout(300);
            try {
                server.accept().close();
                fail("the SDK connected to the server");
            } catch (SocketTimeoutException expected) {
                // nothing came
            }
        }
    }

    @Test
    public void cipherGivesNullForAWrongKey() {
        assertNull(AesCipher.decryptFromBase64("AAAAAAAAAAAAAAAAAAAAAA", "wrong key"));
        assertNull(AesCipher.decryptFromHex("00ff", "wrong key"));
        assertNull(AesCipher.decryptFromHex("", "wrong key"));
        assertNull(AesCipher.encryptToBase64("open", "short key"));
        assertNull(AesCipher.encryptToHex("open", "short key"));
    }

    @Test
    public void eventWithoutNestedPropertiesKeepsItsProperties() {
        assertNotNull(new RecordBatch("open", "session", "", "{}").getProperties());
    }

    @Test
    public void nonzeroBinderReplyMeansSupported() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            }
        };
        assertTrue(new IOaidV2.IOaidV2Proxy(remote).isSupported());
    }
}
