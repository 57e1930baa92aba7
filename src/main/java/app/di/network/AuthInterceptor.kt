/*
 * Adds a JSON content type and a bearer token from preferenceHelper to each request it sees, then
 * reads the response body fully into a string and returns a copy of the response carrying that
 * string.
 */
package app.di.network

import app.storage.PreferenceHelper
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber
import java.net.ProtocolException
import javax.inject.Inject

class AuthInterceptor : Interceptor {
    /**
     * Must be injected before the first intercept call, or the lateinit read throws.
     */
    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.method(request.method, request.body)
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Authorization", "Bearer ${preferenceHelper.token}")
        val newRequest = builder.build()
        val response = try {
            chain.proceed(newRequest)
        } catch (e: ProtocolException) {
            // Protocol errors are reported as an IllegalStateException
            throw IllegalStateException("message == null")
        }
        // If reading fails, the error is logged and an empty body takes its place.
        val content = try {
            response.body!!.string()
        } catch (e: Exception) {
            Timber.e("Null response body")
            ""
        }
        return response.newBuilder().body(content.toResponseBody(response.body!!.contentType())).build()
    }
}
