/*
 * Adapts OkHttp's Platform to the JDK 9+ ALPN API on SSLSocket: protocols are offered through
 * SSLParameters and the negotiated one is read back from the socket. supportsAlpn reports whether
 * that API exists, using the Java specification version or, failing that, a reflective method
 * lookup.
 */
package app.util

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLParameters
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class Jdk9Platform : Platform() {
    /**
     * Always throws, so no trust manager can be pulled from a bare SSLSocketFactory here.
     */
    @Throws(UnsupportedOperationException::class)
    override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager {
        throw UnsupportedOperationException("clientBuilder.sslSocketFactory(SSLSocketFactory) not supported on JDK 9+")
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>
    ) {
        val sslParameters: SSLParameters = sslSocket.sslParameters
        // HTTP/1.0 is dropped from the offered list, and the rest go by their string form such as
        // "h2". The parameters object is assigned back because the getter returns a copy.
        sslParameters.applicationProtocols = protocols
            .filter { it != Protocol.HTTP_1_0 }
            .map { it.toString() }
            .toTypedArray()
        sslSocket.sslParameters = sslParameters
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            val protocol: String? = sslSocket.applicationProtocol
            // Null means the handshake has not settled a protocol, and empty means none was
            // negotiated; both map to null.
            if (protocol.isNullOrEmpty()) {
                null
            } else {
                protocol
            }
        } catch (_: UnsupportedOperationException) {
            null
        }
    }

    companion object {
        @JvmField
        val supportsAlpn: Boolean =
            System.getProperty("java.specification.version")?.toIntOrNull()?.let { it >= 9 }
                ?: try {
                    SSLSocket::class.java.getMethod("getApplicationProtocol")
                    true
                } catch (_: NoSuchMethodException) {
                    false
                }
    }
}
