/*
 * Builds pinned TLS objects from one certificate stored as a raw resource. loadCertificate must
 * run first: until then the socket-factory and trust-manager getters throw, being lateinit, and
 * getCertificate returns null. The certificate is parsed as X.509 and put into an empty key store
 * under a single alias. That store alone seeds the default trust manager factory, and the
 * resulting trust manager initialises a TLS context without key managers.
 */
package app.core.ssl

import android.content.Context
import androidx.annotation.RawRes
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Loads the server certificate from a raw resource and trusts only that certificate: the trust
 * manager and socket factory are built on a key store holding it alone.
 */
class SslPinningHelper : SslPinning {

    private var certificate: Certificate? = null
    private lateinit var trustManager: X509TrustManager
    private lateinit var sslSocketFactory: SSLSocketFactory

    fun loadCertificate(context: Context, @RawRes certificateRes: Int) {
        val loaded = context.resources.openRawResource(certificateRes).use {
            CertificateFactory.getInstance("X.509").generateCertificate(it)
        }
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("server", loaded)
        }
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager.
        trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
        sslSocketFactory = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(trustManager), null)
        }.socketFactory
        // Assigned only after every earlier step has succeeded, so if a first load throws,
        // getCertificate still returns null.
        certificate = loaded
    }

    override fun getCertificate(): Certificate? = certificate

    override fun getSslSocketFactory(): SSLSocketFactory = sslSocketFactory

    override fun getTrustManager(): X509TrustManager = trustManager
}
