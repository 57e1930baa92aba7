/*
 * Contract for pinned TLS. Only getCertificate may return null; the socket factory and trust
 * manager must always be returned.
 */
package app.core.ssl

import java.security.cert.Certificate
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The server certificate the app trusts, with the socket factory and trust manager built on it.
 */
interface SslPinning {
    fun getCertificate(): Certificate?

    fun getSslSocketFactory(): SSLSocketFactory

    fun getTrustManager(): X509TrustManager
}
