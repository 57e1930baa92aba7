/*
 * Declares the two token endpoints, creating and refreshing a token; both are posted outside the
 * v1 prefix and both are parsed into TokenDetails.
 */
package j.a.a.f.l.api

import com.solsalia.doost.data.model.request.CreateTokenRequest
import com.solsalia.doost.data.model.request.RefreshTokenRequest
import com.solsalia.doost.data.model.response.TokenDetails

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface TokenApi {
    @POST("Token/CreateToken")
    fun createToken(@Body request: CreateTokenRequest): Observable<TokenDetails>

    @POST("Token/RefreshToken")
    fun refreshToken(@Body request: RefreshTokenRequest): Observable<TokenDetails>
}
