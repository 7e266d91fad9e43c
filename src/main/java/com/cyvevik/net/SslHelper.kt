/*
 * Returns the platform's default TLS pieces for building an HTTP client.
 */
package com.cyvevik.net

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings of the client: the platform's own host name check and trust store.
 */
object SslHelper {

    fun hostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    fun trustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore loads the system's installed CA certificates.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory returns no X509 manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    fun socketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Built anew on each call with the same default trust, so it matches what trustManager()
        // returns when both are given to the client.
        context.init(null, arrayOf(trustManager()), null)
        return context.socketFactory
    }
}
