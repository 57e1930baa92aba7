/*
 * Writes the refreshed access and refresh tokens into preferenceHelper before returning the
 * original source, so they are stored before concatMap subscribes to it again.
 */
package app.usecase

import com.solsalia.doost.data.model.response.TokenDetails
import io.reactivex.Observable
import io.reactivex.functions.Function

class TokenSaveMapper<T>(
    val owner: RefreshOnUnauthorizedMapper<T>
) : Function<TokenDetails, Observable<T>> {

    override fun apply(tokens: TokenDetails): Observable<T> {
        owner.useCase.preferenceHelper.run {
            token = tokens.accessToken
            refreshToken = tokens.refreshToken
        }
        return owner.source
    }
}
