/*
 * Checks HTTPS hostnames by passing each call to the platform's default verifier, which is read
 * once when the class loads.
 */
package work.ralroto.common.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String s, SSLSession session) {
        return PLATFORM_VERIFIER.verify(s, session);
    }
}
